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

USERS = {"admin": "Admin@123", "AUportal": "Portal@123"}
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


def budget_detail(p, i, adding=False):
    b = p["budgets"][i]
    body = (rows([["Budget", esc(b["start"] + " - " + b["end"])]])
            + link("lnkAddStated", "Add Stated Support", "/participants/budget/detail?id=%s&budget=%d&add=1" % (p["id"], i))
            + '<div id="ctl00_MainBody_gvEstimates1">%s</div>' % rows([[esc(st["service"]), esc(st["amount"])]
                                                                       for st in b["stated"]]))
    if adding:
        body += form("/participants/budget/detail?id=%s&budget=%d" % (p["id"], i),
                     '<input type="text" id="ctl00_MainBody_txtService1" name="service" readonly>'
                     + '<a href="/services" target="_blank" rel="opener">Browse</a>'
                     + text("ctl00_MainBody_txtAuthQty1", "Amount")
                     + button("ctl00_MainBody_btnNewAuthCreate", "Create"))
    return "Budget Detail", body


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
        return budget_detail(participants[q["id"]], int(q["budget"]), "add" in q)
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
        p.setdefault("providers", {}).setdefault(q["provider"], {})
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
    if path == "/participants/budget/detail":
        p = participants[q["id"]]
        p["budgets"][int(q["budget"])]["stated"].append({"service": f.get("service", ""),
                                                         "amount": f.get("ctl00_MainBody_txtAuthQty1", "")})
        return budget_detail(p, int(q["budget"]))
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
            if USERS.get(user) != f.get("ctl00_MainBody_txtPassword"):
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
