#!/usr/bin/env python3
# Stand-in for the Integra participant/provider portal, which can't be had here (a whole host program).
# Plain pages with only the controls the page objects look up (their ids, titles, link texts and xpaths);
# records are kept in memory, given ids and found again by search. Start: python3 stubs/portal.py [port]
import datetime
import email.parser
import html
import itertools
import sys
import urllib.parse
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

USERS = {"admin": {"password": "Admin@123", "entered": "01/01/2016"},
         "AUportal": {"password": "Portal@123", "entered": "01/06/2016"}}
PROGRAMS = ["NDIS Plan Management"]
ROLES = ["Administrator", "Provider"]
STATES = ["NSW", "VIC", "QLD", "WA", "SA", "TAS", "ACT", "NT"]
YES_NO = ["No", "Yes"]
COMMUNICATION = ["Email", "Phone", "Post"]
MENU = [("Home", "/participants"), ("Manage Users", "/users"), ("Timesheets", "/timesheets"), ("Invoices", "/invoices"),
        ("Change Program", "/programs"), ("Log Out", "/logout"), ("Participants", "/participants"),
        ("Providers", "/providers")]

participants = {}
ids = itertools.count(4300000001)
providers = {}
provider_ids = itertools.count(5100000001)
orders = {}
order_ids = itertools.count(7000000001)
timesheets = {}
timesheet_ids = itertools.count(8000000001)
invoices = {}
invoice_ids = itertools.count(9000000001)
sessions = {}
tokens = itertools.count(1)


def esc(value):
    return html.escape(str(value), quote=True)


def text(id, title="", value=""):
    return '<input type="text" id="%s" name="%s" title="%s" value="%s">' % (id, id, esc(title), esc(value))


def select(id, options, title="", chosen=""):
    opts = "".join('<option%s>%s</option>' % (" selected" if o == chosen else "", esc(o)) for o in options)
    return '<select id="%s" name="%s" title="%s">%s</select>' % (id, id, esc(title), opts)


def radios(id, name, title, options, chosen=""):
    return "".join('<label id="%s" title="%s"><input type="radio" name="%s" value="%s"%s>%s</label>'
                   % (id, esc(title), name, esc(o), " checked" if o == chosen else "", esc(o)) for o in options)


def link(id, title, href, label=None):
    return '<a id="%s" title="%s" href="%s">%s</a>' % (id, esc(title), href, esc(label or title))


def button(id, label, title=""):
    return '<input type="submit" id="%s" name="%s" title="%s" value="%s">' % (id, id, esc(title or label), esc(label))


def form(action, body):
    return '<form method="post" action="%s">%s</form>' % (action, body)


def rows(cells):
    return "<table>%s</table>" % "".join("<tr>%s</tr>" % "".join("<td>%s</td>" % c for c in r) for r in cells)


# ---- participants

MAIN = "ctl00_MainBody_UCDemographicsMain_gvDemographics_"
NOMINEE = "ctl00_MainBody_UCDemographicsResponsibleParty0_gvDemographics_"


def participant_form(action, p, error=""):
    g = p.get
    fields = [
        ("Status", select(MAIN + "ctl02_ddValue", ["Pending", "Active", "Inactive"], "Status", g("status"))),
        ("Integra Service", select(MAIN + "ctl03_ddValue", ["Plan Management", "Support Coordination"],
                                   "Integra Service", g("integra"))),
        ("NDIA Number", text(MAIN + "ctl04_tbValue", "NDIA Number", g("ndia", ""))),
        ("Service Catalogue", select(MAIN + "ctl05_ddValue", ["NDIS 2016"], "Service Catalogue", g("catalogue"))),
        ("Salutation", radios(MAIN + "ctl09_rblValue", "salutation", "Salutation", ["Mr", "Mrs", "Ms"],
                              g("salutation", ""))),
        ("First Name", text(MAIN + "ctl10_tbValue", "First Name", g("first", ""))),
        ("Middle Name", text(MAIN + "ctl11_tbValue", "Middle Name", g("middle", ""))),
        ("Last Name", text(MAIN + "ctl12_tbValue", "Last Name", g("last", ""))),
        ("Date of Birth", text(MAIN + "ctl13_tbValue", "Date of Birth", g("dob", ""))),
        ("Unit/Street Number", text(MAIN + "ctl14_tbValue", "Unit/Street Number", g("number", ""))),
        ("Street Name", text(MAIN + "ctl15_tbValue", "Street Name", g("street", ""))),
        ("Suburb/Town/City", text(MAIN + "ctl16_tbValue", "Suburb/Town/City", g("city", ""))),
        ("State", select(MAIN + "ctl17_ddValue", STATES, "State / Territory", g("state"))),
        ("Postcode", text(MAIN + "ctl18_tbValue", "Postcode", g("postcode", ""))),
        ("Home Phone", text(MAIN + "ctl19_tbValue", "Home Phone", g("home", ""))),
        ("Mobile Phone", text(MAIN + "ctl20_tbValue", "Mobile Phone", g("mobile", ""))),
        ("Email", text(MAIN + "ctl21_tbValue", "Email", g("email", ""))),
        ("Preferred method of communication", select(MAIN + "ctl22_ddValue", COMMUNICATION,
                                                     "Preferred method of communication", g("communication"))),
        ("Speaks English", select(MAIN + "ctl23_ddValue", YES_NO, "Speaks English", g("english"))),
        ("Nominee", select(MAIN + "ctl24_ddValue", YES_NO, "Nominee Y/N", g("nominee"))),
        ("Relationship", select(NOMINEE + "ctl03_ddValue", ["Parent", "Spouse", "Guardian", "Other"],
                                "Relationship to Participant", g("relation"))),
        ("Nominee Salutation", radios(NOMINEE + "ctl04_rblValue", "nominee_salutation", "", ["Mr", "Mrs", "Ms"],
                                      g("nominee_salutation", ""))),
    ]
    nominee = [("first", "ctl05", "First Name"), ("middle", "ctl06", "Middle Name"), ("last", "ctl07", "Last Name"),
               ("number", "ctl08", "Unit/Street Number"), ("city", "ctl10", "Suburb/Town/City"),
               ("postcode", "ctl12", "Postcode"), ("home", "ctl13", "Home Phone"), ("mobile", "ctl14", "Mobile Phone"),
               ("email", "ctl15", "Email")]
    for key, ctl, label in nominee:
        fields.append(("Nominee " + label, text(NOMINEE + ctl + "_tbValue", "", g("nominee_" + key, ""))))
    fields += [("Nominee State", select(NOMINEE + "ctl11_ddValue", STATES, "", g("nominee_state"))),
               ("Nominee communication", select(NOMINEE + "ctl16_ddValue", COMMUNICATION, "",
                                                g("nominee_communication"))),
               ("Nominee Speaks English", select(NOMINEE + "ctl17_ddValue", YES_NO, "", g("nominee_english")))]
    return ('<div id="ctl00_txTopErrorMessage">%s</div>' % esc(error)
            + form(action, rows(fields) + button("ctl00_MainBody_btnSave", "Save")))


def participant_from(f, p):
    keys = {"ctl02_ddValue": "status", "ctl03_ddValue": "integra", "ctl04_tbValue": "ndia",
            "ctl05_ddValue": "catalogue", "ctl10_tbValue": "first", "ctl11_tbValue": "middle",
            "ctl12_tbValue": "last", "ctl13_tbValue": "dob", "ctl14_tbValue": "number", "ctl15_tbValue": "street",
            "ctl16_tbValue": "city", "ctl17_ddValue": "state", "ctl18_tbValue": "postcode", "ctl19_tbValue": "home",
            "ctl20_tbValue": "mobile", "ctl21_tbValue": "email", "ctl22_ddValue": "communication",
            "ctl23_ddValue": "english", "ctl24_ddValue": "nominee"}
    for ctl, key in keys.items():
        p[key] = f.get(MAIN + ctl, "")
    for ctl, key in {"ctl03_ddValue": "relation", "ctl05_tbValue": "first", "ctl06_tbValue": "middle",
                     "ctl07_tbValue": "last", "ctl08_tbValue": "number", "ctl10_tbValue": "city",
                     "ctl11_ddValue": "state", "ctl12_tbValue": "postcode", "ctl13_tbValue": "home",
                     "ctl14_tbValue": "mobile", "ctl15_tbValue": "email", "ctl16_ddValue": "communication",
                     "ctl17_ddValue": "english"}.items():
        p["nominee_" + key if key != "relation" else key] = f.get(NOMINEE + ctl, "")
    p["salutation"] = f.get("salutation", "")
    p["nominee_salutation"] = f.get("nominee_salutation", "")
    return p


def participant_search(q):
    pid = q.get("ctl00_MainBody_txtConsumerID1", "")
    found = [p for p in participants.values() if pid and pid in (p["id"], p.get("ndia"))]
    grid = rows([[esc(p["id"]), esc(p["first"] + " " + p["last"]), esc(p["status"]),
                  link("ctl00_MainBody_gvConsumers1_ctl%02d_lblSelectConsumer" % (i + 2), "Profile",
                       "/participants/profile?id=" + p["id"]),
                  link("ctl00_MainBody_gvConsumers1_ctl%02d_lblManageReferrals" % (i + 2), "Budget",
                       "/participants/budget?id=" + p["id"])] for i, p in enumerate(found)])
    return ("Participants", '<form method="get" action="/participants">%s%s</form>'
            % (text("ctl00_MainBody_txtConsumerID1", "Participant ID", pid), button("ctl00_MainBody_btnSubmit", "Search"))
            + link("lnkNewParticipant", "Enrol a New Participant", "/participants/new")
            + '<div id="ctl00_MainBody_gvConsumers1">%s</div>' % grid)


def participant_profile(p, message=""):
    return ("Participant Profile",
            '<span id="ctl00_lblPageTitle1">%s</span>' % esc(message or "Participant " + p["id"])
            + rows([["ID", esc(p["id"])], ["Name", esc(p["first"] + " " + p["last"])], ["Status", esc(p["status"])],
                    ["Nominee", esc(p["nominee"] + " " + p.get("nominee_first", ""))]])
            + link("lnkChecklist", "Checklist", "/participants/checklist?id=" + p["id"])
            + link("lnkAssociate", "Associate Provider", "/participants/associate?id=" + p["id"])
            + link("lnkAssociated", "Associated Providers", "/participants/providers?id=" + p["id"])
            + form("/participants/edit?id=" + p["id"], '<input type="hidden" name="open" value="1">'
                   + button("ctl00_MainBody_btnEditConsumer", "Edit")))


def upload_page(action):
    return ("Upload", '<div id="deck2"><div><section><div><div><button type="button" onclick="send()">Upload</button>'
            '</div></div><div><input type="file" id="files" name="file"></div></section></div></div>'
            "<script>function send() { var d = new FormData(); d.append('file', document.getElementById('files')"
            ".files[0] || ''); fetch('%s', {method: 'POST', body: d}).then(r => r.text()).then(t => alert(t)); }"
            "</script>" % action)


def uploaded(docs, key, f):
    if not f.get("file"):
        return "Choose a file to upload."
    docs[key] = f["file"]
    return "Document '%s' uploaded successfully" % f["file"]


def checklist_page(p, message=""):
    docs = p.setdefault("documents", {})
    complete = all(docs.get(d) for d in ("plan", "agreement")) and p.get("referral") and p.get("ndia_date")
    up = "/upload?id=%s&doc=" % p["id"]
    return ("Participant Checklist", '<span id="ctl00_MainBody_lblMessage">%s</span>' % esc(message) + form(
        "/participants/checklist?id=" + p["id"], rows([
            ["Referral Date", text("ctl00_MainBody_tbReferralDate", "Referral Date", p.get("referral", ""))],
            ["Participants plan", '<a title="Participants plan" href="%splan" target="_blank">Upload</a> %s'
             % (up, esc(docs.get("plan", "")))],
            ["NDIA Date", text("ctl00_MainBody_tbNDIADate", "NDIA Date", p.get("ndia_date", ""))],
            ["Integra service agreement", '<a title="Integra service agreement" href="%sagreement" target="_blank">'
             'Upload</a> %s' % (up, esc(docs.get("agreement", "")))],
            ["Checklist complete", '<input type="checkbox" id="ctl00_MainBody_chkComplete" disabled%s>'
             % (" checked" if complete else "")]]) + button("ctl00_MainBody_btnSaveChecklist", "Save")))


def date(value):
    return datetime.datetime.strptime(value, "%d/%m/%Y")


def budget_page(p, action="", f=None, error=""):
    budgets = p.setdefault("budgets", [])
    pid = p["id"]
    grid = rows([[esc(b["start"]), esc(b["end"]), '<span id="ctl00_MainBody_gvGlobalBudget_ctl%02d_lblSupCat">%s</span>'
                  % (i + 2, esc(", ".join("%s %s" % (c["category"], c["amount"]) for c in b["supports"]))),
                  '<a id="ctl00_MainBody_gvGlobalBudget_ctl%02d_lnkDetail" title="Budget Detail" '
                  'href="/participants/budget/detail?id=%s&budget=%d">Detail</a>' % (i + 2, pid, i)]
                 for i, b in enumerate(budgets)])
    body = (link("lnkCreateBudget", "Create Budget Period", "/participants/budget?id=%s&new=period" % pid)
            + link("lnkAddSupport", "Add Support Category Budget", "/participants/budget?id=%s&new=support" % pid)
            + '<div id="ctl00_MainBody_gvGlobalBudget">%s</div>' % grid)
    if action == "period":
        body += ('<div id="ctl00_MainBody_NewBudgetValidationSummary">%s</div>' % esc(error)
                 + form("/participants/budget?id=%s&new=period" % pid,
                        text("ctl00_MainBody_tbBudgetStartDate", "Start Date", (f or {}).get("ctl00_MainBody_tbBudgetStartDate", ""))
                        + text("ctl00_MainBody_tbBudgetEndDate", "End Date", (f or {}).get("ctl00_MainBody_tbBudgetEndDate", ""))
                        + button("ctl00_MainBody_btnNewBudgetCreate", "Create")))
    elif action == "support":
        body += ('<div id="ctl00_MainBody_ValidationSummary1">%s</div>' % esc(error)
                 + form("/participants/budget?id=%s&new=support" % pid,
                        select("ctl00_MainBody_ddSupportCategory", ["SC1", "SC2", "SC3"], "Support Category")
                        + text("ctl00_MainBody_tbSupportAmount", "Amount")
                        + button("ctl00_MainBody_btnNewSupportCreate", "Create")))
    else:
        body += ('<div id="ctl00_MainBody_NewBudgetValidationSummary"></div>'
                 '<div id="ctl00_MainBody_ValidationSummary1"></div>')
    return "Participant Budget", body


def create_budget(p, kind, f):
    budgets = p.setdefault("budgets", [])
    if kind == "period":
        start, end = f.get("ctl00_MainBody_tbBudgetStartDate", ""), f.get("ctl00_MainBody_tbBudgetEndDate", "")
        try:
            if date(end) < date(start):
                return budget_page(p, kind, f, "End Date must be on or after Start Date.")
        except ValueError:
            return budget_page(p, kind, f, "Enter Start Date and End Date as dd/mm/yyyy.")
        budgets.append({"start": start, "end": end, "supports": [], "stated": []})
    else:
        if not budgets:
            return budget_page(p, kind, f, "Create a budget period first.")
        budgets[-1]["supports"].append({"category": f.get("ctl00_MainBody_ddSupportCategory"),
                                        "amount": f.get("ctl00_MainBody_tbSupportAmount", "")})
    return budget_page(p)


SERVICES = {"Assistance with Daily Life": ["01_002_0107_1_1:Self Care Assistance overni..",
                                           "01_010_0107_1_1:Self Care Assistance weekday.."]}


def budget_detail(p, i, q):
    b = p["budgets"][i]
    here = "/participants/budget/detail?id=%s&budget=%d" % (p["id"], i)
    body = (rows([["Budget", esc(b["start"] + " - " + b["end"])]])
            + link("lnkAddStated", "Add Stated Support", here + "&add=1")
            + '<div id="ctl00_MainBody_gvEstimates1">%s</div>' % rows([[
                esc(st["service"]), esc(st["amount"]), '<a id="ctl00_MainBody_gvEstimates1_ctl%02d_lnkAddNewPO" href="%s'
                '&estimate=%d">add new PO</a>' % (n + 2, here, n)] for n, st in enumerate(b["stated"])])
            + '<div id="gvPurchaseOrders">%s</div>' % rows([[
                esc(o), esc(orders[o]["amount"]), '<a title="Details" href="%s&po=%s">Details</a>' % (here, o)]
                for o in reversed(b.setdefault("orders", []))]))
    if "add" in q:
        body += form(here, '<input type="text" id="ctl00_MainBody_txtService1" name="service" readonly>'
                     + '<a href="/services" target="_blank" rel="opener">Browse</a>'
                     + text("ctl00_MainBody_txtAuthQty1", "Amount")
                     + button("ctl00_MainBody_btnNewAuthCreate", "Create"))
    if "estimate" in q:
        body += form(here + "&estimate=" + q["estimate"], select("ctl00_MainBody_ddAssociatedEmployee", [
            "%s (%s)" % (providers[v]["Provider Name"], v) for v in p.get("providers", {})], "Provider")
            + text("ctl00_MainBody_tbPOStartDate", "Start Date") + text("ctl00_MainBody_tbPOEndDate", "End Date")
            + text("ctl00_MainBody_tbPOAmount", "Amount") + button("ctl00_MainBody_btnNewPOCreate", "Create"))
    if "po" in q:
        o = orders[q["po"]]
        body += ('<div id="ctl00_MainBody_UCAuthDetailPopup"><span id="ctl00_MainBody_UCAuthDetailPopup_TabContainer_'
                 'TabPanel1_AuthDetailInfo_txtAuthId">%s</span>%s</div>' % (esc(q["po"]), rows(
                     [[esc(o["provider"]), esc(o["service"]), esc(o["start"] + " - " + o["end"]), esc(o["amount"])]])))
    return "Budget Detail", body


def create_order(p, i, n, f):
    o = str(next(order_ids))
    orders[o] = {"participant": p["id"], "provider": f.get("ctl00_MainBody_ddAssociatedEmployee", "")[-11:-1],
                 "service": p["budgets"][i]["stated"][n]["service"], "start": f.get("ctl00_MainBody_tbPOStartDate", ""),
                 "end": f.get("ctl00_MainBody_tbPOEndDate", ""), "amount": f.get("ctl00_MainBody_tbPOAmount", ""),
                 "invoices": []}
    p["budgets"][i].setdefault("orders", []).append(o)


# ---- users

def users_page(q):
    name = q.get("ctl00_MainBody_txtUserName1", "")
    found = []
    try:
        found = [u for u in USERS if name and u.lower().startswith(name.lower())
                 and date(USERS[u]["entered"]) <= date(q.get("ctl00_MainBody_txtDateEnteredEnd1", ""))]
    except ValueError:
        pass
    grid = rows([[esc(u), esc(USERS[u]["entered"]), '<span id="ctl00_MainBody_gvUsers1_ctl%02d_lblActions">'
                  '<a href="/users/edit?user=%s">Edit</a></span>' % (i + 2, urllib.parse.quote(u))]
                 for i, u in enumerate(found)])
    return ("Manage Users", '<form method="get" action="/users">'
            '<input type="text" id="ctl00_MainBody_txtUserName1" name="ctl00_MainBody_txtUserName1" list="names" '
            'value="%s"><datalist id="names">%s</datalist>' % (esc(name), "".join(
                '<option value="%s">' % esc(u) for u in USERS)) + text("ctl00_MainBody_txtDateEnteredEnd1",
                "Date Entered To", q.get("ctl00_MainBody_txtDateEnteredEnd1", ""))
            + button("ctl00_MainBody_btnSearch1", "Search") + "</form>" + '<div id="ctl00_MainBody_gvUsers1">%s</div>' % grid)


def user_edit(user):
    u = USERS[user]
    return ("Edit Account", form("/users/edit?user=" + urllib.parse.quote(user), rows([
        ["Administrator", ""],
        ["Provider", text("ctl00_MainBody_gvUserProgramRoles1_ctl03_txtExternalID", "External ID",
                          "ID#" + u["provider"] if u.get("provider") else "")],
        ["Participant", text("ctl00_MainBody_gvUserProgramRoles1_ctl04_txtExternalID", "External ID",
                             "ID#" + u["participant"] if u.get("participant") else "")]])
        + button("ctl00_MainBody_btnSubmit1", "Submit")))


def services_page(group):
    if group not in SERVICES:
        return "Services", "".join('<a href="/services?group=%s">%s</a><br>' % (urllib.parse.quote(g), esc(g))
                                   for g in SERVICES)
    return "Services", "".join(
        '<a href="#" onclick="window.opener.document.getElementById(\'ctl00_MainBody_txtService1\').value = '
        'this.textContent; setTimeout(function () { window.close(); }, 300); return false;">%s</a><br>' % esc(sv)
        for sv in SERVICES[group])


# ---- providers

CHECKLIST = "ctl00_MainBody_UCChecklistProgram_gvGroupCheckList_ctl02_gvGroupedChecklist_"
CLUSTER = "ctl00$MainBody$UCChecklistProgram$gvGroupCheckList$ctl02$gvSubGroupCheckList$ctl02$gvSubGroupedChecklist$ctl02$cblValue$"
PROVIDER_FIELDS = ["Provider Name", "Trading Name", "Australian Business Number (ABN)", "Main Contact Name",
                   "Main Contact Phone Office", "Main Contact Phone Mobile", "Main Contact Email",
                   "Business Unit/Street Number", "Business Street Name", "Business Suburb/Town/City",
                   "Business Postcode", "Billing Contact Name", "Billing Contact Phone Office",
                   "Billing Contact Phone Mobile", "Billing Contact Email", "Business Billing Unit/Street Number",
                   "Business Billing Street Name", "Business Billing Suburb/Town/City", "Business Billing Postcode"]
PROVIDER_SELECTS = [("State", STATES), ("Business State", STATES), ("Business Billing State / Territory", STATES),
                    ("Does Provider need professional certification? *", YES_NO)]
KEEP_FORM = ("<script>function keep() { var d = {}; for (var e of document.forms[0].elements) if (e.name) "
             "d[e.name] = e.type == 'checkbox' ? e.checked : e.value; sessionStorage.setItem('provider', "
             "JSON.stringify(d)); }\nvar d = JSON.parse(sessionStorage.getItem('provider') || 'null'); if (d) { "
             "for (var e of document.forms[0].elements) if (e.name in d) { if (e.type == 'checkbox') e.checked = "
             "d[e.name]; else e.value = d[e.name]; } sessionStorage.removeItem('provider'); }</script>")


def provider_form(action, v, error="", certification=None):
    fields = [["NDIA Registered Y/N", select(MAIN + "ctl03_ddValue", YES_NO, "NDIA Registered Y/N", v.get("ndia"))],
              ["NDIA Provider Registration Number", text("ndia_number", "NDIA Provider Registration Number",
                                                         v.get("ndia_number", ""))],
              ["Active Date", text(CHECKLIST + "ctl02_tbValue", "", v.get("active", ""))],
              ["Expiry Date", text(CHECKLIST + "ctl03_tbValue", "", v.get("expiry", ""))],
              ["Certification", select(CHECKLIST + "ctl04_ddValue", ["Pending", "Received"], "",
                                       v.get("certification"))]]
    fields += [[t, text("f%d" % i, t, v.get(t, ""))] for i, t in enumerate(PROVIDER_FIELDS)]
    fields += [[t, select("s%d" % i, o, t, v.get(t))] for i, (t, o) in enumerate(PROVIDER_SELECTS)]
    cert = certification or v.get("professional")
    fields.append(["Professional Certification", '<a href="#" onclick="keep()">Add Professional Certification</a> %s'
                   % esc(cert["name"] + " " + cert["file"] if cert else "")])
    fields.append(["Service Clusters", "".join('<label><input type="checkbox" name="%s%d" value="%s"%s>%s</label>'
                                                % (CLUSTER, i, c, " checked" if CLUSTER + str(i) in v else "", c)
                                                for i, c in enumerate(["01", "02", "03", "04"]))])
    return ('<div id="ctl00_txTopErrorMessage">%s</div>' % esc(error)
            + form(action, rows(fields) + button("ctl00_MainBody_jsSubmit", "Save")) + KEEP_FORM)


def provider_values(f, v):
    v.update({"ndia": f.get(MAIN + "ctl03_ddValue"), "ndia_number": f.get("ndia_number", ""),
              "active": f.get(CHECKLIST + "ctl02_tbValue", ""), "expiry": f.get(CHECKLIST + "ctl03_tbValue", ""),
              "certification": f.get(CHECKLIST + "ctl04_ddValue")})
    v.update({t: f.get("f%d" % i, "") for i, t in enumerate(PROVIDER_FIELDS)})
    v.update({t: f.get("s%d" % i, "") for i, (t, o) in enumerate(PROVIDER_SELECTS)})
    v.update({k: f[k] for k in f if k.startswith(CLUSTER)})
    return v


def providers_page(q):
    pid = q.get("ctl00_MainBody_tbSystemId", "")
    found = [v for v in providers.values() if pid and pid == v["id"]]
    grid = rows([[esc(v["id"]), esc(v["Provider Name"]), link("ctl00_MainBody_gvProviders1_ctl%02d_lnkUpdate" % (i + 2),
                                                            "Update", "/providers/update?id=" + v["id"])]
                 for i, v in enumerate(found)])
    return ("Providers", '<form method="get" action="/providers">%s%s</form>'
            % (text("ctl00_MainBody_tbSystemId", "Provider ID", pid), button("ctl00_MainBody_btnSubmit1", "Search"))
            + form("/providers/new", '<input type="hidden" name="open" value="1">'
                   + button("ctl00_MainBody_btnNewAttendant", "New Provider"))
            + '<div id="ctl00_MainBody_gvProviders1">%s</div>' % grid)


def file_browser():
    return ("File Browser", '<div id="deck2"><div><section><div><div><button type="button" onclick="send()">Upload'
            '</button></div></div><div>' + text("txtCertificateName", "Certificate/licence Name")
            + text("txtReceivedDate", "Received Date") + text("txtReceivedExpiryDate", "Expiry Date")
            + '</div><div><input type="file" id="files" name="file"></div></section></div></div>'
            "<script>function send() { var d = new FormData(); for (var n of ['txtCertificateName', 'txtReceivedDate',"
            " 'txtReceivedExpiryDate']) d.append(n, document.getElementById(n).value); d.append('file', document."
            "getElementById('files').files[0] || ''); fetch('/FileBrowser/FileBrowser', {method: 'POST', body: d})"
            ".then(r => r.text()).then(t => { alert(t); if (t.endsWith('successfully')) location.href = "
            "'/providers/new'; }); }</script>")


# ---- participants and their providers

def associate_page(p, q, message=""):
    pid = q.get("ctl00_MainBody_txtProviderID", "")
    found = [v for v in providers.values() if pid and pid == v["id"]]
    grid = rows([[esc(v["id"]), esc(v["Provider Name"]), form(
        "/participants/associate?id=%s&provider=%s" % (p["id"], v["id"]),
        button("ctl00_MainBody_gvProviders1_ctl%02d_lnkAssociate" % (i + 2), "Associate"))] for i, v in enumerate(found)])
    return ("Associate Provider", '<span id="ctl00_MainBody_lblMessage">%s</span>' % esc(message)
            + '<form method="get" action="/participants/associate"><input type="hidden" name="id" value="%s">%s%s</form>'
            % (p["id"], text("ctl00_MainBody_txtProviderID", "Provider ID", pid),
               button("ctl00_MainBody_btnSearchProvider", "Search")) + grid)


def associated_page(p):
    return ("Associated Providers", rows([[esc(v), esc(providers[v]["Provider Name"]), link(
        "ctl00_MainBody_gvAssociated_ctl%02d_lnkServices" % (i + 2), "Services",
        "/participants/services?id=%s&provider=%s" % (p["id"], v)), link(
        "ctl00_MainBody_gvAssociated_ctl%02d_lnkChecklist" % (i + 2), "Checklist",
        "/participants/pp-checklist?id=%s&provider=%s" % (p["id"], v))] for i, v in enumerate(p.get("providers", {}))]))


RATE_SCRIPT = ("<script>function show(id) { document.getElementById(id).hidden = false; }\n"
               "function update() { for (var n of ['ctl00_MainBody_tbRate', 'ctl00_MainBody_tbRateStartDate', "
               "'ctl00_MainBody_tbRateEndDate']) document.getElementById('new_' + n).value = document."
               "getElementById(n).value; document.getElementById('rates').textContent = document.getElementById("
               "'ctl00_MainBody_tbRate').value; }\nfunction save() { fetch(location.href, {method: 'POST', body: "
               "new URLSearchParams(new FormData(document.forms[0]))}).then(r => r.text()).then(t => alert(t)); }"
               "</script>")


def services_rates(p, provider):
    rates = p["providers"][provider].setdefault("rates", [])
    service = "01_002_0107_1_1:Self Care Assistance overni.."
    return ("Services", form("#", rows([[
        '<input type="checkbox" id="ctl00_MainBody_gvServices_ctl02_chkService" name="service" value="%s">' % esc(service),
        esc(service), '<span id="rates">%s</span>' % esc(", ".join(r["rate"] for r in rates)),
        '<a id="ctl00_MainBody_gvServices_ctl02_lnkRate" href="#" onclick="show(\'panel\')">Rate</a>']])
        + "".join('<input type="hidden" id="new_%s" name="%s">' % (n, n) for n in (
            "ctl00_MainBody_tbRate", "ctl00_MainBody_tbRateStartDate", "ctl00_MainBody_tbRateEndDate"))
        + '<input type="button" id="ctl00_MainBody_btnSaveServices" value="Save" onclick="save()">')
        + '<div id="panel" hidden><a href="#" title="Add New Rate" onclick="show(\'newrate\')">Add New Rate</a>'
        '<div id="newrate" hidden>' + text("ctl00_MainBody_tbRate", "Rate") + text("ctl00_MainBody_tbRateStartDate",
                                                                                  "Start Date")
        + text("ctl00_MainBody_tbRateEndDate", "End Date")
        + '<input type="button" id="ctl00_MainBody_btnUpdateRate" value="Update" onclick="update()"></div>'
        '<input type="button" id="ctl00_MainBody_btnCloseRate" value="Close" '
        'onclick="document.getElementById(\'panel\').hidden = true"></div>' + RATE_SCRIPT)


def save_rates(p, provider, f):
    if not (f.get("service") and f.get("ctl00_MainBody_tbRate")):
        return "Select a service and add its rate."
    p["providers"][provider].setdefault("rates", []).append(
        {"service": f["service"], "rate": f["ctl00_MainBody_tbRate"], "start": f.get("ctl00_MainBody_tbRateStartDate"),
         "end": f.get("ctl00_MainBody_tbRateEndDate")})
    return "Services are associated to Participant at Provider desired rate successfully"


def pp_checklist(p, provider, message=""):
    a = p["providers"][provider]
    return ("Participant Provider Checklist", '<span id="ctl00_MainBody_lblMessage">%s</span>' % esc(message) + form(
        "/participants/pp-checklist?id=%s&provider=%s" % (p["id"], provider), rows([
            ["Agreement Date", text("ctl00_MainBody_tbAgreementDate", "Agreement Date", a.get("agreement_date", ""))],
            ["Agreement", '<a title="Upload Agreement" href="/upload?id=%s&provider=%s&doc=agreement" target="_blank">'
             'Upload</a> %s' % (p["id"], provider, esc(a.get("documents", {}).get("agreement", "")))]])
        + button("ctl00_MainBody_btnSubmitChecklist", "Submit")))


# ---- timesheets

HOURS = ["%02d" % h for h in range(1, 13)]
MINUTES = ["00", "15", "30", "45"]


def timesheets_page():
    return "Timesheets", link("lnkCreate", "Create Timesheet", "/timesheets/new") + " " + link(
        "lnkSearch", "Search Timesheet", "/timesheets/search")


def timesheet_new(q):
    name = "DataModel.InvoiceSearch.SearchProvider"
    found = [v for v in providers.values() if q.get(name) and q[name] == v["id"]]
    body = ('<form id="innerContent" method="get" action="/timesheets/new"><div><input type="submit" value="Search">'
            '</div><p><input type="text" name="%s" value="%s"></p></form>' % (name, esc(q.get(name, "")))
            + rows([[esc(v["id"]), esc(v["Provider Name"]), '<a class="Button purpal nowrap" href="/timesheets/new?'
                     'provider=%s">Select</a>' % v["id"]] for v in found]))
    if "provider" in q:
        body += rows([[esc(p["first"] + " " + p["last"]), '<a id="%s" href="/timesheets/new?provider=%s&participant=%s">'
                       'Create Timesheet</a>' % (p["id"], q["provider"], p["id"])]
                      for p in participants.values() if q["provider"] in p.get("providers", {})])
    if "participant" in q:
        time = "<span>%s%s%s</span>"
        body += ('<form id="SearchForm" method="post" action="/timesheets/new?provider=%s&participant=%s"><input '
                 'type="submit" value="Submit"><div hidden id="line"><div></div><div>%s</div><div>%s%s</div></div></form>'
                 '<div id="divTimesheets"><table><tr><th>Timesheet lines</th><th><input type="button" value="Add '
                 'Timesheet" onclick="document.getElementById(\'line\').hidden = false"></th></tr></table></div>') % (
            q["provider"], q["participant"], select("DataModel_CreateTimesheet_0__0__Service",
                                                    SERVICES["Assistance with Daily Life"], "Service"),
            time % (select("in_hh", HOURS), select("in_mm", MINUTES), select("in_ampm", ["AM", "PM"])),
            time % (select("out_hh", HOURS), select("out_mm", MINUTES), select("out_ampm", ["AM", "PM"])))
    return "Create Timesheet", body


def create_timesheet(q, f):
    t = str(next(timesheet_ids))
    timesheets[t] = {"id": t, "participant": q["participant"], "provider": q["provider"],
                     "service": f.get("DataModel_CreateTimesheet_0__0__Service", ""), "status": "Awaiting Approval",
                     "in": "%s:%s %s" % (f.get("in_hh"), f.get("in_mm"), f.get("in_ampm")),
                     "out": "%s:%s %s" % (f.get("out_hh"), f.get("out_mm"), f.get("out_ampm"))}
    return ("Timesheet Created", '<div id="gridContent"><table><thead><tr><th>Timesheet created</th><th>%s</th>'
            '<th>ID</th><th>%s</th></tr></thead></table></div>' % (esc(q["participant"]), t))


def timesheet_search(q):
    pid = q.get("DataModel_InvoiceSearch_SearchConsumer", "")
    return ("Search Timesheet", '<form method="get" action="/timesheets/search"><div id="InvoiceHeader">'
            '<div><input type="submit" value="Search"></div></div>%s</form>'
            % text("DataModel_InvoiceSearch_SearchConsumer", "Participant", pid)
            + rows([['<a id="%s" href="/timesheets/detail?id=%s">%s</a>' % (t["id"], t["id"], t["id"]),
                     esc(t["in"] + " - " + t["out"]), esc(t["status"])]
                    for t in timesheets.values() if pid and t["participant"] == pid]))


def timesheet_detail(t, error=""):
    actions = ""
    if t["status"] == "Awaiting Approval":
        actions = ('<input type="submit" form="approve" title="Approve" value="Approve"><input type="button" '
                   'value="Reject" onclick="document.getElementById(\'reject\').hidden = false">')
    return ("Timesheet Detail", '<div id="divTSHeaderSummary"><table><tr><td>Timesheet</td><td><b>%s</b></td></tr>'
            '<tr><td>Status</td><td><b>%s</b></td></tr></table></div><div id="ctl00_txTopErrorMessage">%s</div>'
            '<div id="divTimesheetDetails"><div>%s %s</div><div>%s %s - %s</div><div>%s</div></div>'
            % (t["id"], esc(t["status"]), esc(error), esc(t["participant"]), esc(t["provider"]), esc(t["service"]),
               esc(t["in"]), esc(t["out"]), actions)
            + '<form id="approve" method="post" action="/timesheets/detail?id=%s&do=approve"></form>' % t["id"]
            + '<form id="reject" hidden method="post" action="/timesheets/detail?id=%s&do=reject">%s%s</form>' % (
                t["id"], "".join('<label><input type="checkbox" id="%d" name="reason" value="%s">%s</label>' % (i + 1, r, r)
                                 for i, r in enumerate(["Wrong date", "Wrong service", "Wrong times", "Duplicate",
                                                        "Not delivered", "Other"])),
                '<input type="submit" id="btnRejectSelected" value="Reject Selected">'))


def timesheet_action(t, do, f):
    if t["status"] != "Awaiting Approval":
        return timesheet_detail(t, "Only a timesheet awaiting approval can be approved or rejected.")
    if do == "reject" and not f.get("reason"):
        return timesheet_detail(t, "Choose a reason to reject the timesheet.")
    t["status"], t["reason"] = ("Approved", "") if do == "approve" else ("Rejected", f["reason"])
    return timesheet_detail(t)


# ---- invoices

def invoices_page():
    return "Invoices", ('<ul id="sub-menu"><li><a href="/invoices/search">Search Invoice</a></li>'
                        '<li><a title="Purchase Orders" href="/invoices/orders">Purchase Orders</a></li></ul>')


def invoice_grid(found):
    return '<div id="gridContent">%s</div>' % rows([[
        '<input type="checkbox" id="chkBox" name="invoice" value="%s">' % i["id"], i["id"], i["po"],
        esc(orders[i["po"]]["participant"]), esc(orders[i["po"]]["provider"]), esc(i["start"]), esc(i["end"]),
        esc(i["units"]), esc(i["status"])] for i in found])


def purchase_orders(user, q):
    mine = [o for o in orders if orders[o]["provider"] == USERS[user].get("provider")]
    body = rows([['<a id="%s" href="/invoices/orders?po=%s">%s</a>' % (o, o, o), esc(orders[o]["service"]),
                  esc(orders[o]["start"] + " - " + orders[o]["end"]), esc(orders[o]["amount"])] for o in mine])
    if q.get("po") in mine:
        o = orders[q["po"]]
        body += ('<form id="CreateInvoiceForm" method="post" action="/invoices/orders?po=%s"><table>%s'
                 '<tr><td><div>Enter the dates and the units delivered</div></td></tr><tr><td></td></tr><tr><td>'
                 '<input type="button" value="Cancel" onclick="history.back()"><input type="submit" value="Submit">'
                 '</td></tr></table></form>' % (q["po"], "".join("<tr><td>%s</td><td>%s</td></tr>" % r for r in [
                     ("Purchase Order", q["po"]), ("Participant", esc(o["participant"])), ("Service", esc(o["service"])),
                     ("Period", esc(o["start"] + " - " + o["end"])),
                     ("Start Date", '<input type="text" id="txtdate" name="start">'),
                     ("End Date", '<input type="text" id="txtdate2" name="end">'),
                     ("Units", '<input type="text" id="POUnitsHH" name="hh"> h <input type="text" id="POUnitsMM" '
                               'name="mm"> m')])))
    return "Purchase Orders", body


def create_invoice(po, f):
    i = str(next(invoice_ids))
    invoices[i] = {"id": i, "po": po, "start": f.get("start", ""), "end": f.get("end", ""),
                   "units": "%s:%s" % (f.get("hh", ""), f.get("mm", "")), "status": "Awaiting Approval"}
    orders[po]["invoices"].append(i)
    return "Invoices", invoice_grid([invoices[i]])


def invoice_search(q, message=""):
    iid = q.get("DataModel_InvoiceSearch_SearchInvoiceID", "")
    return ("Search Invoice", '<form method="get" action="/invoices/search"><div id="InvoiceHeader"><div><input '
            'type="submit" value="Search"></div></div>%s</form>' % text("DataModel_InvoiceSearch_SearchInvoiceID",
                                                                      "Invoice ID", iid)
            + '<div id="ctl00_txTopErrorMessage">%s</div>' % esc(message)
            + form("/invoices/search?" + urllib.parse.urlencode(q), invoice_grid([invoices[iid]] if iid in invoices else [])
                   + '<input type="submit" title="Approve Selected" value="Approve Selected">'))


def approve_invoices(q, f):
    if not f.get("invoice"):
        return invoice_search(q, "Select the invoices to approve.")
    invoices[f["invoice"]]["status"] = "Approved"
    return invoice_search(q)


def get(path, q, session):
    if path == "/participants":
        return participant_search(q)
    if path == "/participants/new":
        return "Enrol a New Participant", participant_form("/participants/new", {})
    if path == "/participants/profile":
        return participant_profile(participants[q["id"]])
    if path == "/participants/checklist":
        return checklist_page(participants[q["id"]])
    if path == "/upload":
        return upload_page(urllib.parse.quote(path + "?" + urllib.parse.urlencode(q), safe="/?&="))
    if path == "/participants/budget":
        return budget_page(participants[q["id"]], q.get("new", ""))
    if path == "/participants/budget/detail":
        return budget_detail(participants[q["id"]], int(q["budget"]), q)
    if path == "/services":
        return services_page(q.get("group", ""))
    if path == "/providers":
        return providers_page(q)
    if path == "/participants/associate":
        return associate_page(participants[q["id"]], q)
    if path == "/participants/providers":
        return associated_page(participants[q["id"]])
    if path == "/participants/services":
        return services_rates(participants[q["id"]], q["provider"])
    if path == "/participants/pp-checklist":
        return pp_checklist(participants[q["id"]], q["provider"])
    if path == "/providers/new":
        return "New Provider", provider_form("/providers/new", {}, certification=session.get("certification"))
    if path == "/providers/update":
        v = providers[q["id"]]
        return "Update Provider", ('<span id="ctl00_MainBody_lblTitle1">%s</span>' % esc(q.get("message", ""))
                                   + provider_form("/providers/update?id=" + v["id"], v))
    if path == "/FileBrowser/FileBrowser":
        return file_browser()
    if path == "/users":
        return users_page(q)
    if path == "/timesheets":
        return timesheets_page()
    if path == "/invoices":
        return invoices_page()
    if path == "/invoices/orders":
        return purchase_orders(session["user"], q)
    if path == "/invoices/search":
        return invoice_search(q)
    if path == "/timesheets/new":
        return timesheet_new(q)
    if path == "/timesheets/search":
        return timesheet_search(q)
    if path == "/timesheets/detail":
        return timesheet_detail(timesheets[q["id"]])
    if path == "/users/edit":
        return user_edit(q["user"])
    return None


def post(path, q, f, session):
    if path == "/participants/new":
        p = participant_from(f, {})
        if not p["first"]:
            return "Enrol a New Participant", participant_form("/participants/new", p, "First Name is required.")
        p["id"] = str(next(ids))
        participants[p["id"]] = p
        return ("Account Result", '<span id="ctl00_lblPageTitle1">Participant Enrolled %s - %s %s</span>'
                % (p["id"], esc(p["first"]), esc(p["last"])))
    if path == "/participants/edit":
        p = participants[q["id"]]
        if "open" in f:
            return "Edit Participant", participant_form("/participants/edit?id=" + p["id"], p)
        participant_from(f, p)
        return participant_profile(p, "Participant '%s' Details Edited Successfully" % p["id"])
    if path == "/participants/checklist":
        p = participants[q["id"]]
        p["referral"], p["ndia_date"] = f.get("ctl00_MainBody_tbReferralDate"), f.get("ctl00_MainBody_tbNDIADate")
        return checklist_page(p, "Checklist saved")
    if path == "/providers/new" and "open" in f:
        session.pop("certification", None)
        return "New Provider", provider_form("/providers/new", {})
    if path == "/providers/new":
        v = provider_values(f, {"professional": session.get("certification")})
        if not v["Provider Name"]:
            return "New Provider", provider_form("/providers/new", v, "Provider Name is required.")
        v["id"] = str(next(provider_ids))
        providers[v["id"]] = v
        session.pop("certification", None)
        return ("Vendor Registration", '<span id="ctl00_MainBody_lblResult1">Provider has been created %s - %s</span>'
                % (v["id"], esc(v["Provider Name"])))
    if path == "/providers/update":
        provider_values(f, providers[q["id"]])
        return None, "/providers/update?id=%s&message=Provider+Profile+Has+Been+Updated" % q["id"]
    if path == "/FileBrowser/FileBrowser":
        if not (f.get("file") and f.get("txtCertificateName")):
            return "text", "Enter the certificate name and choose a file to upload."
        session["certification"] = {"name": f["txtCertificateName"], "received": f.get("txtReceivedDate"),
                                    "expiry": f.get("txtReceivedExpiryDate"), "file": f["file"]}
        return "text", "Professional certification '%s' uploaded successfully" % f["txtCertificateName"]
    if path == "/participants/associate":
        p = participants[q["id"]]
        if q["provider"] in p.setdefault("providers", {}):
            return associate_page(p, {}, "Provider '%s' is already associated with Participant '%s'"
                                  % (q["provider"], p["id"]))
        p["providers"][q["provider"]] = {}
        return associate_page(p, {}, "Provider '%s' is associated with Participant '%s'" % (q["provider"], p["id"]))
    if path == "/participants/services":
        return "text", save_rates(participants[q["id"]], q["provider"], f)
    if path == "/participants/pp-checklist":
        p = participants[q["id"]]
        a = p["providers"][q["provider"]]
        a["agreement_date"] = f.get("ctl00_MainBody_tbAgreementDate", "")
        if not (a["agreement_date"] and a.get("documents", {}).get("agreement")):
            return pp_checklist(p, q["provider"], "Enter the agreement date and upload the agreement.")
        return pp_checklist(p, q["provider"], "Participant Provider Checklist updated successfully")
    if path == "/upload" and "provider" in q:
        docs = participants[q["id"]]["providers"][q["provider"]].setdefault("documents", {})
        return "text", uploaded(docs, q["doc"], f)
    if path == "/upload" and q["id"] in participants:
        return "text", uploaded(participants[q["id"]].setdefault("documents", {}), q["doc"], f)
    if path == "/participants/budget":
        return create_budget(participants[q["id"]], q["new"], f)
    if path == "/participants/budget/detail" and "estimate" in q:
        p = participants[q["id"]]
        create_order(p, int(q["budget"]), int(q["estimate"]), f)
        return budget_detail(p, int(q["budget"]), {})
    if path == "/participants/budget/detail":
        p = participants[q["id"]]
        p["budgets"][int(q["budget"])]["stated"].append({"service": f.get("service", ""),
                                                         "amount": f.get("ctl00_MainBody_txtAuthQty1", "")})
        return budget_detail(p, int(q["budget"]), {})
    if path == "/timesheets/new":
        return create_timesheet(q, f)
    if path == "/invoices/orders":
        return create_invoice(q["po"], f)
    if path == "/invoices/search":
        return approve_invoices(q, f)
    if path == "/timesheets/detail":
        return timesheet_action(timesheets[q["id"]], q["do"], f)
    if path == "/users/edit":
        u = USERS[q["user"]]
        u["provider"] = f.get("ctl00_MainBody_gvUserProgramRoles1_ctl03_txtExternalID", "").replace("ID#", "")
        u["participant"] = f.get("ctl00_MainBody_gvUserProgramRoles1_ctl04_txtExternalID", "").replace("ID#", "")
        return ("Account Result", '<span id="ctl00_lblPageTitle1">Account \'%s\' linked to Participant \'%s\' and '
                'Provider \'%s\'</span>' % (esc(q["user"]), esc(u["participant"]), esc(u["provider"])))
    return None


# ---- sign in, program selection, menus

def login_page(error=""):
    return ("Login", '<div id="ctl00_txTopErrorMessage">%s</div>' % esc(error) + form("/login", text(
        "ctl00_MainBody_txtUserName", "User Name") + '<input type="password" id="ctl00_MainBody_txtPassword" '
        'name="ctl00_MainBody_txtPassword">' + button("ctl00_MainBody_btnLogin", "Log In")))


def programs_page():
    return ("Select Program", form("/programs", select("ctl00_MainBody_ddUserPrograms", PROGRAMS, "Program")
                                   + select("ctl00_MainBody_ddUserProgramRoles", ROLES, "Role")
                                   + button("ctl00_MainBody_Button1", "Go")))


def menu():
    return '<ul id="main-menu">%s</ul>' % "".join(
        '<li onclick="location.href=\'%s\'"><a title="%s" href="%s">%s</a></li>' % (href, t, href, t)
        for t, href in MENU)


class Portal(BaseHTTPRequestHandler):
    def log_message(self, format, *args):
        pass

    def respond(self, page, cookie=None, location=None):
        self.send_response(303 if location else 200)
        if cookie is not None:
            self.send_header("Set-Cookie", "session=%s; Path=/" % cookie)
        if location:
            self.send_header("Location", location)
            self.end_headers()
            return
        title, body = page
        data = body.encode() if title == "text" else ("<!DOCTYPE html><html><head><title>%s</title></head><body>%s%s</body></html>"
                % (esc(title), menu() if self.session().get("program") else "", body)).encode()
        self.send_header("Content-Type", "text/html; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def session(self):
        for part in self.headers.get("Cookie", "").split(";"):
            name, _, value = part.strip().partition("=")
            if name == "session" and value in sessions:
                return sessions[value]
        return {}

    def handle_request(self, f):
        url = urllib.parse.urlsplit(self.path)
        q = dict(urllib.parse.parse_qsl(url.query, keep_blank_values=True))
        s = self.session()
        if url.path == "/login" and f is not None:
            user = f.get("ctl00_MainBody_txtUserName", "")
            if user not in USERS or USERS[user]["password"] != f.get("ctl00_MainBody_txtPassword"):
                return self.respond(login_page("Invalid user name or password."))
            token = str(next(tokens))
            sessions[token] = {"user": user}
            return self.respond(None, token, "/programs")
        if not s.get("user") or url.path == "/logout":
            return self.respond(login_page(), "")
        if url.path == "/programs":
            if f is None:
                return self.respond(programs_page())
            s["program"] = f.get("ctl00_MainBody_ddUserPrograms")
            s["role"] = f.get("ctl00_MainBody_ddUserProgramRoles")
            return self.respond(None, None, "/participants")
        page = get(url.path, q, s) if f is None else post(url.path, q, f, s)
        if page is None:
            self.send_error(404)
        elif page[0] is None:
            self.respond(None, None, page[1])
        else:
            self.respond(page)

    def do_GET(self):
        self.handle_request(None)

    def do_POST(self):
        body = self.rfile.read(int(self.headers.get("Content-Length", 0)))
        kind = self.headers.get("Content-Type", "")
        if kind.startswith("multipart/form-data"):
            message = email.parser.BytesParser().parsebytes(b"Content-Type: " + kind.encode() + b"\r\n\r\n" + body)
            self.handle_request({part.get_param("name", header="content-disposition"): part.get_filename()
                                 or part.get_payload(decode=True).decode() for part in message.get_payload()})
        else:
            self.handle_request(dict(urllib.parse.parse_qsl(body.decode(), keep_blank_values=True)))


if __name__ == "__main__":
    ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8099), Portal).serve_forever()
