#!/usr/bin/env python3
"""End-to-end check of tools/mail-host.sh: adds two users, sends A -> B over SMTP with AUTH, finds the mail in
B's INBOX over IMAP (ID answered, the five folders listed) and over POP3, and its copy in A's Sent folder. Usage: mail-host-check.py [DOMAIN]"""
import imaplib, os, poplib, smtplib, subprocess, sys, time, uuid
from email.message import EmailMessage

here = os.path.dirname(os.path.abspath(__file__))
dom = sys.argv[1] if len(sys.argv) > 1 else os.environ.get("DOMAINS", "game.com").replace(",", " ").split()[0]
imap_port, pop_port, smtp_port = (int(os.environ.get(k, d)) for k, d in
                                  (("IMAP_PORT", 10143), ("POP3_PORT", 10110), ("SMTP_PORT", 10025)))
tag = uuid.uuid4().hex[:8]


def find(m, folder, tag):
    """The check mail's message numbers in [folder], waiting up to 5 s for it."""
    for _ in range(50):
        m.select(folder)
        found = m.search(None, "SUBJECT", f'"check {tag}"')[1][0].split()
        if found:
            return found
        time.sleep(0.1)
    return []


a, b, pw = f"ca{tag}@{dom}", f"cb{tag}@{dom}", "s3cret: x"
for u in (a, b):
    subprocess.run([os.path.join(here, "mail-host.sh"), "adduser", u, pw], check=True, stdout=subprocess.DEVNULL)
try:
    msg = EmailMessage()
    msg["From"], msg["To"], msg["Subject"] = a, b, f"check {tag}"
    msg.set_content("hello from the mail host check")
    with smtplib.SMTP("127.0.0.1", smtp_port, timeout=10) as s:
        s.login(a, pw)
        s.send_message(msg)
    m = imaplib.IMAP4("127.0.0.1", imap_port, timeout=10)
    typ, data = m.xatom("ID", '("name" "test")')
    ident = m.untagged_responses.pop("ID", [None])[0]
    assert typ == "OK" and ident, (typ, data, ident)
    assert b"IDLE" in m.capabilities or "IDLE" in m.capabilities, m.capabilities
    m.login(b, pw)
    lines = {l.decode().rsplit(" ", 1)[-1].strip('"'): l.decode() for l in m.list()[1]}
    names = sorted(lines)
    for want, flag in (("INBOX", ""), ("Sent", "\\Sent"), ("Drafts", "\\Drafts"), ("Deleted", "\\Trash"),
                       ("Junk", "\\Junk")):
        assert want in lines and flag in lines[want], (want, flag, lines)
    assert find(m, "INBOX", tag), "mail not delivered to INBOX"
    m.logout()
    m = imaplib.IMAP4("127.0.0.1", imap_port, timeout=10)
    m.login(a, pw)
    assert find(m, "Sent", tag), "submitted mail not filed into the sender's Sent"
    m.logout()
    p = poplib.POP3("127.0.0.1", pop_port, timeout=10)
    p.user(b); p.pass_(pw)
    count = p.stat()[0]
    assert count >= 1, count
    p.quit()
    print(f"mail-host check OK: ID {ident.decode()}, folders {names}, delivered {a} -> {b}, POP3 {count}, in {a}'s Sent")
finally:
    for u in (a, b):
        subprocess.run([os.path.join(here, "mail-host.sh"), "deluser", u], stdout=subprocess.DEVNULL)
