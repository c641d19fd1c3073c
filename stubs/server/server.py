#!/usr/bin/env python3
"""Stand-in for the app's loyalty API server, written for this project (Python 3 standard library only).

It serves the calls that the Retrofit interfaces in
src/main/java/com/jalvidex/kangaroomemberapp/data/remote/kangaroo/endpoint declare, on 127.0.0.1,
working on data kept in memory and loaded from a data file (default: data.json next to this file).
Answers use the JSON shapes of the app's response classes (package ...data.remote.kangaroo.response).

    python3 stubs/server/server.py --port 8080 [--data FILE] [--token-ttl SECONDS]

The client id, client secret and application key it accepts are read from the app's
src/main/res/values/strings.xml (kangaroo_client_id, kangaroo_client_secret, kangaroo_api_key)
unless given as options. PayPal is a billing service, so this stand-in never approves a payment:
the approval URL is a local page that sends the browser to the app's cancel URL, and a purchase
without an approved payment is refused. With --paypal URL the payments are made at a PayPal there instead
(its REST calls: create a payment, execute it with the payer's id), and a purchase goes through once that
PayPal executes the payment as approved. Verification codes and PINs that the real service would
send by e-mail or SMS go to an outbox, readable at GET /stub/outbox (and printed to stderr).
The push device token each member's app registered (users/me android_device_token) is readable at
GET /stub/devices, as the push sender would use it.
"""
import argparse
import copy
import email.parser
import email.policy
import hashlib
import json
import os
import re
import secrets
import struct
import sys
import threading
import time
import urllib.parse
import urllib.request
import xml.etree.ElementTree as ET
import zlib
from datetime import datetime
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
STRINGS_XML = os.path.join(HERE, "..", "..", "src", "main", "res", "values", "strings.xml")
TYPE_POINTS_TRANSFER = 29   # type_id the app reads as a points transfer
TYPE_AMOUNT_TRANSFER = 28
# times are kept as "YYYY-MM-DD hh:mm:ss" (UTC) and sent as the app's date parsers read them: yyyy-MM-ddTHH:mm:ss+0000
WIRE_TIME = re.compile(r'"(\d{4}-\d{2}-\d{2}) (\d{2}:\d{2}:\d{2})"')


class ApiError(Exception):
    def __init__(self, status, message, error=None):
        super().__init__(message)
        self.status, self.message, self.error = status, message, error or "error"


def now():
    return datetime.now().strftime("%Y-%m-%d %H:%M:%S")


def digits(s):
    return re.sub(r"\D", "", str(s or ""))


def norm_pin(value):
    """PINs are 4 digits; the app sends some as Long, which drops leading zeros."""
    d = digits(value)
    if not d or len(d) > 4 or d != str(value).strip():
        raise ApiError(422, "The PIN must be 4 digits.", "invalid_pin")
    return d.zfill(4)


def png(name, size=48):
    """A plain solid-colour PNG; the colour comes from the name so images tell apart."""
    h = hashlib.md5(name.encode()).digest()
    rgb = bytes((64 + h[0] % 160, 64 + h[1] % 160, 64 + h[2] % 160))
    raw = b"".join(b"\x00" + rgb * size for _ in range(size))

    def chunk(tag, data):
        return struct.pack(">I", len(data)) + tag + data + struct.pack(">I", zlib.crc32(tag + data) & 0xFFFFFFFF)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


def read_app_strings(path):
    found = {}
    try:
        for el in ET.parse(path).getroot().iter("string"):
            found[el.get("name")] = (el.text or "").strip()
    except (OSError, ET.ParseError):
        pass
    return found


class Store:
    """The server's data, loaded from the data file and changed by the requests."""

    def __init__(self, data, token_ttl):
        self.d = data
        self.token_ttl = token_ttl
        self.members = {m["id"]: m for m in data["members"]}
        self.businesses = {b["id"]: b for b in data["businesses"]}
        self.languages = data.get("languages", [])
        self.access = {}      # token -> (member id, expiry)
        self.refresh = {}     # token -> member id
        self.reset_codes = {}  # member id -> (code, expiry)
        self.outbox = []
        self.images = {}      # name -> (content type, bytes)
        self.payments = {}
        self.coupons = []     # claimed offers: {id, member_id, offer_id, business_id, redeemed, ...}
        self.shares = set()   # (member id, offer id) already credited for a share
        self.check_ins = {}   # (member id, business id) -> date of the last check-in
        self.settings = {}    # (member id, business id) -> notification setting
        self.seq = 100000
        self.transfers = []
        for m in self.members.values():
            m.setdefault("transactions", [])
            for t in m["transactions"]:
                self._stamp(t)
        for t in data.get("transfers", []):
            self._new_transfer(self.members[t["sender_id"]], t["business_id"], t["recipient"], t.get("sender_name", ""),
                               t.get("points", 0), t.get("amount", 0.0), t.get("giftcard_id"), t.get("language", "en"),
                               created_at=t.get("created_at"))

    def next_id(self):
        self.seq += 1
        return self.seq

    def _stamp(self, t):
        t.setdefault("id", self.next_id())
        t.setdefault("created_at", now())
        t.setdefault("updated_at", t["created_at"])
        return t

    def send(self, to, subject, body):
        self.outbox.append({"to": to, "subject": subject, "body": body, "sent_at": now()})
        print("outbox -> %s: %s: %s" % (to, subject, body), file=sys.stderr, flush=True)

    # ---- tokens ----
    def issue_tokens(self, member):
        access, refresh = secrets.token_hex(24), secrets.token_hex(24)
        self.access[access] = (member["id"], time.time() + self.token_ttl)
        self.refresh[refresh] = member["id"]
        return {"token_type": "Bearer", "expires_in": self.token_ttl, "access_token": access, "refresh_token": refresh}

    def member_for_token(self, header):
        parts = (header or "").split(None, 1)
        if len(parts) != 2 or parts[0].lower() != "bearer":
            return None
        entry = self.access.get(parts[1].strip())
        if not entry or entry[1] < time.time():
            return None
        return self.members.get(entry[0])

    # ---- look-ups ----
    def find_member(self, email=None, phone=None, country_code=None):
        for m in self.members.values():
            if email and m.get("email", "").lower() == email.strip().lower():
                return m
            if phone and self.phone_matches(m, phone, country_code):
                return m
        return None

    def phone_matches(self, m, phone, country_code=None):
        mine, given = digits(m.get("phone")).lstrip("0"), digits(phone).lstrip("0")
        if not mine or not given:
            return False
        if country_code and not self.same_country(m.get("country_code"), country_code):
            return False
        if given == mine:
            return True
        code = self.country(m.get("country_code"))
        return bool(code) and given == str(code["phone_code"]) + mine

    def country(self, code):
        code = str(code or "").strip().lstrip("+").upper()
        for c in self.d["countries"]:
            if code in (c["code"], c["code_iso3"]):
                return c
        return None

    def same_country(self, a, b):
        ca, cb = self.country(a), self.country(b)
        if ca and cb:
            return ca["phone_code"] == cb["phone_code"]
        return bool(ca) and str(ca["phone_code"]) == digits(b)

    def business(self, business_id):
        b = self.businesses.get(str(business_id))
        if not b:
            raise ApiError(404, "Business not found.", "not_found")
        return b

    def membership(self, member, business_id, create=False):
        ms = member.setdefault("memberships", {})
        if business_id not in ms:
            if not create:
                raise ApiError(404, "You are not a member of this business.", "not_found")
            ms[business_id] = {"points": 0, "giftcard": 0.0, "tier_points": 0}
        return ms[business_id]

    def find_in_businesses(self, key, item_id):
        for b in self.businesses.values():
            for item in b.get(key, []):
                if str(item["id"]) == str(item_id):
                    return b, item
        return None, None

    def add_transaction(self, member, business_id, name, points=0, amount=0.0):
        t = self._stamp({"business_id": business_id, "name": name, "points": points, "amount": round(amount, 2)})
        member["transactions"].append(t)
        return t

    def earn(self, member, ms, business_id, points):
        """Points earned at a business (check-in, receipt, share): balance and tier both grow, as a reward."""
        ms["points"] += points
        ms["tier_points"] = ms.get("tier_points", 0) + points
        return self.add_transaction(member, business_id, "Reward", points=points)

    # ---- transfers (points or store credit) ----
    def _new_transfer(self, sender, business_id, recipient, sender_name, points, amount, giftcard_id, language, created_at=None):
        t = {"id": self.next_id(), "business_id": business_id, "sender_id": sender["id"], "recipient": recipient,
             "sender_name": sender_name or sender.get("first_name", ""), "points": int(points or 0),
             "amount": float(amount or 0), "giftcard_id": giftcard_id, "language": language, "status": "pending",
             "created_at": created_at or now(), "hidden": False}
        t["updated_at"] = t["created_at"]
        self.transfers.append(t)
        return t

    def recipient_of(self, t):
        r = t["recipient"]
        return self.find_member(email=r.get("email"), phone=r.get("phone"), country_code=r.get("country_code"))


class Api:
    """Builds the JSON the app's response classes read, and does the work of each call."""

    def __init__(self, store, client_id, client_secret, app_key):
        self.s = store
        self.client_id, self.client_secret, self.app_key = client_id, client_secret, app_key
        self.base = ""
        self.paypal = None   # base URL of a PayPal REST API; None: the built-in stand-in, which never approves

    # ---------- shapes ----------
    def image(self, name):
        url = "%s/static/%s.png" % (self.base, name)
        return {"path": url, "large": url, "medium": url, "thumbnail": url, "default": True}

    def profile(self, m):
        return {k: m.get(k) for k in ("id", "email", "phone", "first_name", "last_name", "qrcode", "gender",
                                      "birth_date", "language", "country_code", "profile_photo", "created_at",
                                      "updated_at", "email_verified", "phone_verified")}

    def business_head(self, b, with_profile=False):
        out = {"id": b["id"], "name": b["name"], "loyalty_type": b["loyalty_type"], "about": b["about"],
               "logo": self.image("logo-" + b["id"]), "logo_transparent_background": self.image("logo-clear-" + b["id"]),
               "cover_photo": self.image("cover-" + b["id"]), "category": b["category"],
               "settings": {"currency": b["currency"], "time_zone": b["time_zone"]}}
        if with_profile:
            out["business_profile"] = self.business_profile(b)
        return out

    def business_profile(self, b):
        return {"colors": b["colors"], "about_link": b["about_link"], "about_us_app_link": b["about_us_app_link"]}

    def language(self, abbreviation):
        for lang in self.s.languages:
            if lang["abbreviation"] == abbreviation:
                return lang
        return {"id": 0, "name": abbreviation, "abbreviation": abbreviation}

    def offer_languages(self, o):
        out = []
        for abbr, title in (("en", o["title"]), ("fr", o.get("title_fr"))):
            if not title:
                continue
            lang = self.language(abbr)
            out.append({"id": o["id"] * 10 + lang["id"], "language_id": lang["id"], "language": lang,
                        "offer_title": title, "offer_description": o["description"], "offer_link": o["link"],
                        "offer_terms_and_conditions": o["terms_conditions"], "offer_terms_conditions": o["terms_conditions"],
                        "coupon_title": title, "coupon_description": o["description"], "coupon_link": o["link"],
                        "coupon_terms_conditions": o["terms_conditions"], "coupon_available_at": o["publish_at"]})
        return out

    def coupon_of(self, member, offer_id):
        for c in self.s.coupons:
            if c["member_id"] == member["id"] and c["offer_id"] == offer_id:
                return c
        return None

    def offer(self, b, o, member):
        claimed = self.coupon_of(member, o["id"]) if member else None
        out = {k: v for k, v in o.items() if k not in ("share_points", "title_fr")}
        if o.get("coupon_auto_get"):
            actions = []
        else:
            actions = [{"type": "coupon_claimed"}] if claimed else [{"type": "get_coupon"}]
        share_open = o.get("share_points", 0) > 0 and (member is None or (member["id"], o["id"]) not in self.s.shares)
        out.update({"images": [self.image("offer-%d" % o["id"])], "offer_languages": self.offer_languages(o),
                    "actions": actions, "is_coupon_redeemed": bool(claimed and claimed["redeemed"]),
                    "included": {"rules": {"reward_ratio": b["reward_ratio"], "earning": {"social_media": {
                        "active": share_open, "reward_points_max": o.get("share_points", 0)}}}}})
        return out

    def reward(self, r):
        out = dict(r, images=[self.image("reward-%d" % r["id"])])
        out["reward_languages"] = [{"language": self.language("en"), "title": r["title"], "description": r["description"],
                                    "terms_conditions": r["terms_conditions"], "link": r["link"]}]
        return out

    def product(self, p):
        out = dict(p, images=[self.image("product-%d" % p["id"])])
        out["product_languages"] = [{"language": self.language("en"), "title": p["title"], "description": p["description"]}]
        return out

    def branch(self, b, br):
        return dict(br, logo=self.image("logo-" + b["id"]), business={"id": b["id"], "name": b["name"]})

    def giftcard(self, g):
        return dict(g, images=[self.image("giftcard-%d" % g["id"])])

    def tier_state(self, b, ms):
        levels = sorted(b["tiers"]["tier_levels"], key=lambda t: t["reach_points"])
        pts = ms.get("tier_points", 0)
        current = levels[0]
        for lvl in levels:
            if pts >= lvl["reach_points"]:
                current = lvl
        nxt = next((lvl for lvl in levels if lvl["reach_points"] > pts), None)
        if nxt:
            span = nxt["reach_points"] - current["reach_points"]
            progress = 100.0 * (pts - current["reach_points"]) / span if span else 100.0
            left = float(nxt["reach_points"] - pts)
        else:
            progress, left = 100.0, 0.0
        progress_out = {"start_date": b["tiers"]["start_date"], "end_date": b["tiers"]["end_date"],
                        "tier_level": current["name"], "tier_level_live": current["name"],
                        "next_tier_level": nxt["name"] if nxt else "", "tier_progress": round(progress, 1),
                        "left_points": left}
        return current, progress_out

    def transaction(self, t):
        b = self.s.businesses.get(t.get("business_id"))
        return {"id": t["id"], "name": t["name"], "amount": t["amount"], "points": t["points"],
                "created_at": t["created_at"], "updated_at": t["updated_at"],
                "business": {"id": b["id"], "name": b["name"]} if b else None}

    def user_business(self, b, member, includes):
        ms = self.s.membership(member, b["id"])
        inc = {}   # a section not asked for is absent from the answer
        fbp_counts = ms.get("frequent_buyer", {})
        sections = {
            "balance": lambda: {"points": ms["points"], "giftcard": round(ms["giftcard"], 2)},
            "referral_programs": lambda: b["referral_programs"],
            "catalog_items": lambda: [self.reward(r) for r in b["catalog_items"]],
            "offers": lambda: [self.offer(b, o, member) for o in b["offers"]],
            "products": lambda: [self.product(p) for p in b["products"]],
            "branches": lambda: [self.branch(b, br) for br in b["branches"]],
            "social_media": lambda: b["social_media"],
            "giftcards": lambda: [self.giftcard(g) for g in b["giftcards"]],
            "tier_level": lambda: self.tier_state(b, ms)[0],
            "tiers": lambda: [dict(b["tiers"], tiers_sequence=[t["name"] for t in sorted(
                b["tiers"]["tier_levels"], key=lambda t: t["reach_points"])])],
            "tier_progress": lambda: self.tier_state(b, ms)[1],
            "product_rewards": lambda: [{"id": pr["id"], "points": pr["points"],
                                         "product": self.product(self.find_product(b, pr["product_id"]))}
                                        for pr in b["product_rewards"]],
            "frequent_buyer_programs": lambda: [dict(f, frequent_buyer_users=[{"purchases_count": fbp_counts.get(str(f["id"]), 0)}])
                                                for f in b["frequent_buyer_programs"]],
            "rules": lambda: {"reward_ratio": b["reward_ratio"], "check_in_points": b["check_in_points"]},
            "business_profile": lambda: self.business_profile(b),
            "transactions": lambda: [self.transaction(t) for t in reversed(member["transactions"])
                                     if t.get("business_id") == b["id"]],
            "notifications": lambda: [],
        }
        for name in includes:
            if name in sections:
                inc[name] = sections[name]()
        return {"data": self.business_head(b), "included": inc}

    def find_product(self, b, product_id):
        for p in b["products"]:
            if p["id"] == product_id:
                return p
        raise ApiError(500, "product %s missing from data" % product_id)

    def transfer_message(self, t, viewer):
        b = self.s.businesses[t["business_id"]]
        sender = self.s.members.get(t["sender_id"])
        recipient = self.s.recipient_of(t)
        actions = []
        if t["status"] == "pending":
            if recipient is not None and viewer["id"] == recipient["id"]:
                actions = [{"type": "accept_giftcard"}]
            elif viewer["id"] == t["sender_id"]:
                actions = [{"type": "recall_giftcard"}]
        g = None
        if t.get("giftcard_id"):
            _, g = self.s.find_in_businesses("giftcards", t["giftcard_id"])
        what = ("%d points" % t["points"]) if t["points"] else ("%s%.2f" % (b["currency"]["symbol"], t["amount"]))
        r = t["recipient"]
        return {"id": t["id"], "type_id": TYPE_POINTS_TRANSFER if t["points"] else TYPE_AMOUNT_TRANSFER,
                "description": "%s sent %s to %s at %s" % (t["sender_name"], what, r.get("name", ""), b["name"]),
                "created_at": t["created_at"], "updated_at": t["updated_at"], "points": t["points"],
                "amount": t["amount"], "hidden": t["hidden"], "status": t["status"],
                "offer": self.giftcard(g) if g else None,
                "gift_card_queue": {"id": t["id"], "status": t["status"], "recipient_name": r.get("name", ""),
                                    "recipient_email": r.get("email"), "recipient_phone": r.get("phone"),
                                    "sender_name": t["sender_name"]},
                "actions": actions,
                "sender": self.profile(sender) if sender else None,
                "receiver": self.profile(recipient) if recipient else None}

    def campaign_message(self, b, cm, member):
        c = cm["campaign"]
        offers = [self.offer(b, o, member) for o in b["offers"] if o["id"] in c.get("offer_ids", [])]
        campaign = {k: v for k, v in c.items() if k != "offer_ids"}
        campaign["offers"] = offers
        return {"id": cm["id"], "cell_email": cm["cell_email"], "subject": cm["subject"], "message": cm["message"],
                "sent_at": cm["sent_at"], "campaign": campaign}

    def setting(self, member, b):
        key = (member["id"], b["id"])
        if key not in self.s.settings:
            self.s.settings[key] = {"id": str(self.s.next_id()), "allow_email": True, "allow_sms": True, "allow_push": True}
        st = self.s.settings[key]
        return {"id": st["id"], "business": {"id": b["id"], "name": b["name"]}, "allow_email": st["allow_email"],
                "allow_sms": st["allow_sms"], "allow_push": st["allow_push"]}

    def member_businesses(self, member):
        return [self.s.businesses[bid] for bid in member.get("memberships", {}) if bid in self.s.businesses]

    def coupon(self, c):
        b, o = self.s.find_in_businesses("offers", c["offer_id"])
        offer = {k: o.get(k) for k in ("id", "points", "expires_at", "publish_at", "discount_value", "multip_factor",
                                       "real_value", "type", "title", "description", "slug", "terms_conditions")}
        offer.update({"coupon_convertible": False, "never_expires": o["never_expires_flag"],
                      "coupon_images": [self.image("offer-%d" % o["id"])], "images": [self.image("offer-%d" % o["id"])],
                      "offer_languages": self.offer_languages(o)})
        return {"id": c["id"], "qrcode": c["qrcode"], "coupon_locked": False, "coupon_redeemed": c["redeemed"],
                "coupon_type": o["type"], "coupon_type_id": c["coupon_type_id"], "expires_at": o["expires_at"],
                "offer": offer, "business": {"id": b["id"], "name": b["name"]}}

    # ---------- checks ----------
    def require_app_key(self, req):
        if req.header("X-Application-Key") != self.app_key:
            raise ApiError(403, "Invalid or missing application key.", "invalid_application_key")

    def require_member(self, req):
        self.require_app_key(req)
        m = self.s.member_for_token(req.header("Authorization"))
        if m is None:
            raise ApiError(401, "Unauthenticated.", "unauthenticated")
        return m

    # ---------- auth ----------
    def oauth_token(self, req):
        f = req.form()
        if f.get("client_id") != self.client_id or f.get("client_secret") != self.client_secret:
            raise ApiError(401, "Client authentication failed.", "invalid_client")
        grant = f.get("grant_type")
        if grant == "password":
            if f.get("application_key", req.header("X-Application-Key")) != self.app_key:
                raise ApiError(403, "Invalid or missing application key.", "invalid_application_key")
            username, password = f.get("username", "").strip(), f.get("password", "")
            m = self.s.find_member(email=username) if "@" in username else self.s.find_member(phone=username)
            try:
                ok = m is not None and m.get("pin") and norm_pin(password) == m["pin"]
            except ApiError:
                ok = False
            if not ok:
                raise ApiError(401, "The user credentials were incorrect.", "invalid_credentials")
            return 200, self.s.issue_tokens(m)
        if grant == "refresh_token":
            self.require_app_key(req)
            member_id = self.s.refresh.pop(f.get("refresh_token", ""), None)
            if member_id is None:
                raise ApiError(401, "The refresh token is invalid.", "invalid_grant")
            return 200, self.s.issue_tokens(self.s.members[member_id])
        raise ApiError(400, "The authorization grant type is not supported.", "unsupported_grant_type")

    def create_user(self, req):
        self.require_app_key(req)
        f = req.form()
        email_addr, phone = f.get("email", "").strip(), f.get("phone", "").strip()
        errors = {}
        if not re.fullmatch(r"[^@\s]+@[^@\s]+\.[^@\s]+", email_addr):
            errors["email"] = ["The email must be a valid email address."]
        elif self.s.find_member(email=email_addr):
            errors["email"] = ["The email has already been taken."]
        country = self.s.country(f.get("country_code"))
        if phone:
            if not country:
                errors["country_code"] = ["The selected country code is invalid."]
            elif len(digits(phone)) < 6:
                errors["phone"] = ["The phone format is invalid."]
            elif self.s.find_member(phone=phone, country_code=country["code"]):
                errors["phone"] = ["The phone has already been taken."]
        if errors:
            return 422, {"message": "The given data was invalid.", "errors": errors, "status_code": 422}
        pin = "%04d" % secrets.randbelow(10000)
        stamp = now()
        m = {"id": "u%015x" % self.s.next_id(), "email": email_addr, "phone": digits(phone),
             "country_code": country["code"] if country else "", "pin": pin, "first_name": "", "last_name": "",
             "gender": "", "birth_date": "", "language": f.get("language", "en") or "en", "profile_photo": "",
             "email_verified": False, "phone_verified": False, "created_at": stamp, "updated_at": stamp,
             "android_device_token": "", "transactions": [],
             "default_business_id": self.s.d["public_business_settings"]["business_id"],
             "memberships": {bid: {"points": 0, "giftcard": 0.0, "tier_points": 0} for bid in self.s.businesses}}
        m["qrcode"] = "KMA-%s" % m["id"][-6:].upper()
        self.s.members[m["id"]] = m
        self.s.send(email_addr, "Welcome", "Your PIN is %s" % pin)
        p = self.profile(m)
        p["phoneNumber"], p["qrCode"] = p.pop("phone"), p.pop("qrcode")
        return 201, {"data": p}

    def reset_request(self, req):
        self.require_app_key(req)
        f = req.form()
        if f.get("email"):
            m = self.s.find_member(email=f["email"])
            to = f["email"]
        else:
            m = self.s.find_member(phone=f.get("phone"), country_code=f.get("country_code"))
            to = f.get("phone", "")
        if m is None:
            raise ApiError(404, "No member with these details.", "not_found")
        code = "%06d" % (100000 + secrets.randbelow(900000))
        self.s.reset_codes[m["id"]] = (code, time.time() + 900)
        self.s.send(to, "PIN reset", "Your verification code is %s" % code)
        where = "email" if f.get("email") else "phone"
        return 200, {"status_code": 200, "message": "Verification code sent.",
                     "description": "A verification code was sent to your %s." % where}

    def reset_pin(self, req):
        self.require_app_key(req)
        f = req.form()
        if f.get("email"):
            m = self.s.find_member(email=f["email"])
        else:
            m = self.s.find_member(phone=f.get("phone"), country_code=f.get("country_code"))
        if m is None:
            raise ApiError(404, "No member with these details.", "not_found")
        code, expiry = self.s.reset_codes.get(m["id"], (None, 0))
        if code is None or expiry < time.time() or digits(f.get("verification_code")).zfill(6) != code:
            raise ApiError(422, "The verification code is invalid or has expired.", "invalid_verification_code")
        m["pin"] = norm_pin(f.get("pin_code"))
        m["updated_at"] = now()
        del self.s.reset_codes[m["id"]]
        return 200, {"status_code": 200, "message": "PIN updated."}

    # ---------- users/me ----------
    def get_me(self, req):
        return 200, {"profileData": self.profile(self.require_member(req))}

    def patch_me(self, req):
        m = self.require_member(req)
        if req.is_json():
            body = req.json() or {}
            pin = body.get("pin_code")
            if pin is None:
                raise ApiError(422, "Nothing to update.", "invalid_request")
            m["pin"] = norm_pin(pin)
            m["updated_at"] = now()
            return 200, {"profileData": self.profile(m)}
        f = req.form()
        if set(f) == {"android_device_token"}:
            m["android_device_token"] = f["android_device_token"]
            m["updated_at"] = now()
            p = self.profile(m)
            # this call's answer is read straight into the app's KangarooUserModel
            return 200, {"id": p["id"], "email": p["email"], "phone": p["phone"], "firstName": p["first_name"],
                         "lastName": p["last_name"], "qrCode": p["qrcode"], "gender": p["gender"],
                         "birthDate": p["birth_date"], "language": p["language"], "countryCode": p["country_code"],
                         "profilePhotoUrl": p["profile_photo"], "createdDate": p["created_at"],
                         "updatedDate": p["updated_at"], "emailVerified": p["email_verified"],
                         "phoneVerified": p["phone_verified"]}
        if "birth_date" in f and f["birth_date"]:
            try:
                datetime.strptime(f["birth_date"], "%Y-%m-%d")
            except ValueError:
                return 422, {"message": "The given data was invalid.", "status_code": 422,
                             "errors": {"birth_date": ["The birth date does not match the format Y-m-d."]}}
        for key in ("first_name", "last_name", "birth_date", "language", "gender", "profile_photo"):
            if key in f:
                m[key] = f[key]
        m["updated_at"] = now()
        return 200, {"profileData": self.profile(m)}

    def upload_image(self, req):
        m = self.require_member(req)
        part = req.file_part("image")
        if part is None or not part[1]:
            raise ApiError(422, "The image field is required.", "invalid_request")
        filename, data, _ = part
        ext = os.path.splitext(filename or "")[1].lower() or ".jpg"
        kind = {".png": "image/png", ".gif": "image/gif", ".webp": "image/webp"}.get(ext, "image/jpeg")
        name = "%s-%d%s" % (m["id"], self.s.next_id(), ext)
        self.s.images[name] = (kind, data)
        url = "%s/images/%s" % (self.base, name)
        m["profile_photo"] = url
        m["updated_at"] = now()
        return 201, {"data": {"path": url, "name": name, "size": len(data), "mime_type": kind}}

    def get_settings(self, req):
        m = self.require_member(req)
        items = [self.setting(m, b) for b in self.member_businesses(m)]
        page, per_page = int(req.query.get("page", "1") or 1), int(req.query.get("per_page", "100") or 100)
        start = (page - 1) * per_page
        return 200, {"data": items[start:start + per_page],
                     "meta": {"current_page": page, "per_page": per_page, "total": len(items)}}

    def put_settings(self, req):
        m = self.require_member(req)
        body = req.json()
        if not isinstance(body, list):
            raise ApiError(422, "A list of settings is expected.", "invalid_request")
        for item in body:
            bid = (item.get("business") or {}).get("id")
            b = self.s.business(bid)
            self.s.membership(m, b["id"])
            self.setting(m, b)
            st = self.s.settings[(m["id"], b["id"])]
            for key in ("allow_email", "allow_sms", "allow_push"):
                value = item.get(key)
                if value is not None:
                    st[key] = bool(value)
        return 200, {"data": [self.setting(m, b) for b in self.member_businesses(m)]}

    def get_transactions(self, req):
        m = self.require_member(req)
        return 200, {"data": [self.transaction(t) for t in reversed(m["transactions"])]}

    def post_transaction(self, req):
        m = self.require_member(req)
        body = req.json()
        if not isinstance(body, dict):
            raise ApiError(422, "A JSON object is expected.", "invalid_request")
        intent = body.get("intent")
        if intent == "check_in":
            return self.check_in(m, body)
        if intent == "claim_coupon":
            return self.claim_voucher(m, body)
        if body.get("strategy") in ("transfer_points", "transfer_amount"):
            return self.transfer(m, body)
        if intent == "redeem":
            return self.redeem(m, body)
        if intent == "qr_code":
            return self.scan_receipt(m, body)
        raise ApiError(422, "Unknown transaction intent.", "invalid_intent")

    def redeem(self, m, body):
        reward_id, branch_id = body.get("catalog_item_id"), body.get("branch_id")
        b, reward = self.s.find_in_businesses("catalog_items", reward_id)
        if reward is None:
            raise ApiError(404, "Reward not found.", "not_found")
        if branch_id and not any(br["id"] == str(branch_id) for br in b["branches"]):
            raise ApiError(422, "The branch does not belong to this business.", "invalid_branch")
        ms = self.s.membership(m, b["id"])
        if ms["points"] < reward["points"]:
            raise ApiError(422, "Not enough points to redeem this reward.", "insufficient_points")
        ms["points"] -= reward["points"]
        t = self.s.add_transaction(m, b["id"], "Redemption - Catalog", points=reward["points"])
        return 201, {"data": {"customer": {"balance": {"points": ms["points"], "giftcard": round(ms["giftcard"], 2)}},
                              "transaction": self.transaction(t), "catalog_item": self.reward(reward)}}

    def check_in(self, m, body):
        branch_id = str(body.get("branch_id") or "")
        b, br = self.s.find_in_businesses("branches", branch_id)
        if br is None:
            raise ApiError(404, "Branch not found.", "not_found")
        ms = self.s.membership(m, b["id"], create=True)
        today = datetime.now().strftime("%Y-%m-%d")
        if self.s.check_ins.get((m["id"], b["id"])) == today:
            raise ApiError(422, "You have already checked in at %s today." % b["name"], "already_checked_in")
        self.s.check_ins[(m["id"], b["id"])] = today
        t = self.s.earn(m, ms, b["id"], b["check_in_points"])
        return 201, {"data": dict(self.transaction(t), branch={"id": br["id"], "name": br["name"]},
                                  balance={"points": ms["points"], "giftcard": round(ms["giftcard"], 2)})}

    def scan_receipt(self, m, body):
        b, receipt = self.s.find_in_businesses("receipts", str(body.get("qr_code_info") or "").strip())
        if receipt is None:
            raise ApiError(404, "Receipt not found.", "not_found")
        if receipt.get("used"):
            raise ApiError(422, "This receipt has already been scanned.", "receipt_used")
        receipt["used"] = True
        ms = self.s.membership(m, b["id"], create=True)
        self.s.earn(m, ms, b["id"], receipt["points"])
        return 201, {"qr_code_info": [receipt["id"], b["name"], "%d points" % receipt["points"]]}

    def claim_voucher(self, m, body):
        coupon_id = (body.get("coupon") or {}).get("id")
        offer_id = (body.get("offer") or {}).get("id")
        c = next((c for c in self.s.coupons if c["id"] == coupon_id and c["member_id"] == m["id"]), None)
        if c is None or c["offer_id"] != offer_id:
            raise ApiError(404, "Coupon not found.", "not_found")
        if c["redeemed"]:
            raise ApiError(422, "This coupon has already been used.", "coupon_redeemed")
        b = self.s.businesses[c["business_id"]]
        if str(body.get("pin_code", "")) != b["store_pin"]:
            raise ApiError(422, "The store PIN is incorrect.", "invalid_pin")
        c.update({"redeemed": True, "coupon_type_id": 75, "redeemed_at": now()})
        t = self.s.add_transaction(m, b["id"], "Coupon Tagged")
        return 201, {"data": self.transaction(t)}

    def transfer(self, m, body):
        strategy = body["strategy"]
        b = self.s.business(body.get("business_id"))
        ms = self.s.membership(m, b["id"])
        r = body.get("recipient_user") or {}
        recipient = {"name": r.get("name", "")}
        if r.get("email"):
            recipient["email"] = r["email"].strip()
        elif r.get("phone"):
            recipient.update(phone=digits(r["phone"]), country_code=r.get("country_code", ""))
        else:
            raise ApiError(422, "The recipient needs an email or a phone number.", "invalid_recipient")
        target = self.s.find_member(email=recipient.get("email"), phone=recipient.get("phone"),
                                    country_code=recipient.get("country_code"))
        if target is not None and target["id"] == m["id"]:
            raise ApiError(422, "You cannot transfer to yourself.", "invalid_recipient")
        try:
            amount = float(body.get("amount") or 0)
        except (TypeError, ValueError):
            amount = 0
        if amount <= 0:
            raise ApiError(422, "The amount must be greater than zero.", "invalid_amount")
        sender_name = (body.get("sender") or {}).get("name") or m.get("first_name", "")
        if strategy == "transfer_points":
            if amount != int(amount) or ms["points"] < amount:
                raise ApiError(422, "Not enough points for this transfer.", "insufficient_points")
            ms["points"] -= int(amount)
            t = self.s._new_transfer(m, b["id"], recipient, sender_name, int(amount), 0, None, body.get("language"))
            self.s.add_transaction(m, b["id"], "Points Transfer - Sender", points=int(amount))
        else:
            giftcard_id = body.get("giftcard_id")
            if giftcard_id and not any(g["id"] == giftcard_id for g in b["giftcards"]):
                raise ApiError(422, "The gift card does not belong to this business.", "invalid_giftcard")
            if ms["giftcard"] + 1e-9 < amount:
                raise ApiError(422, "Not enough store credit for this transfer.", "insufficient_balance")
            ms["giftcard"] = round(ms["giftcard"] - amount, 2)
            t = self.s._new_transfer(m, b["id"], recipient, sender_name, 0, amount, giftcard_id, body.get("language"))
            self.s.add_transaction(m, b["id"], "Amount Transfer - Sender", amount=amount)
        to = recipient.get("email") or recipient.get("phone")
        self.s.send(to, "%s sent you a gift" % sender_name, "%s at %s: open the app to accept it." % (
            ("%d points" % t["points"]) if t["points"] else ("%s%.2f" % (b["currency"]["symbol"], t["amount"])), b["name"]))
        return 201, {"data": self.transfer_message(t, m)}

    # ---------- businesses ----------
    def list_businesses(self, req):
        m = self.require_member(req)
        includes = req.includes("business_profile")
        return 200, {"data": [self.business_head(b, "business_profile" in includes) for b in self.member_businesses(m)]}

    def get_user_business(self, req, business_id):
        m = self.require_member(req)
        b = self.s.business(business_id)
        self.s.membership(m, b["id"])
        return 200, self.user_business(b, m, req.includes(""))

    def default_business(self, m, b):
        default_id = m.get("default_business_id") or b["id"]
        d = self.s.businesses.get(default_id, b)
        return {"default_business_id": d["id"]}

    def get_profile(self, req, business_id):
        m = self.require_member(req)
        b = self.s.business(business_id)
        self.s.membership(m, b["id"])
        return 200, self.default_business(m, b)

    def patch_profile(self, req, business_id):
        m = self.require_member(req)
        b = self.s.business(business_id)
        self.s.membership(m, b["id"])
        new_id = req.form().get("default_business_id", "")
        if new_id not in m.get("memberships", {}):
            return 422, {"message": "The given data was invalid.", "status_code": 422,
                         "errors": {"default_business_id": ["The selected business is not one of your memberships."]}}
        m["default_business_id"] = new_id
        return 200, self.default_business(m, b)

    def get_messages(self, req, business_id):
        m = self.require_member(req)
        b = self.s.business(business_id)
        self.s.membership(m, b["id"])
        out = []
        for t in reversed(self.s.transfers):
            if t["business_id"] != b["id"]:
                continue
            recipient = self.s.recipient_of(t)
            if t["sender_id"] == m["id"] or (recipient is not None and recipient["id"] == m["id"]):
                out.append(self.transfer_message(t, m))
        return 200, {"data": out}

    def get_campaign_messages(self, req, business_id):
        m = self.require_member(req)
        b = self.s.business(business_id)
        self.s.membership(m, b["id"])
        msgs = sorted(b.get("campaign_messages", []), key=lambda cm: cm["sent_at"], reverse=True)
        return 200, {"data": [self.campaign_message(b, cm, m) for cm in msgs]}

    def patch_message(self, req, message_id):
        m = self.require_member(req)
        t = next((t for t in self.s.transfers if str(t["id"]) == message_id), None)
        recipient = self.s.recipient_of(t) if t else None
        is_recipient = recipient is not None and recipient["id"] == m["id"]
        if t is None or not (is_recipient or t["sender_id"] == m["id"]):
            raise ApiError(404, "Message not found.", "not_found")
        intent = req.query.get("intent")
        if t["status"] != "pending":
            raise ApiError(422, "This transfer has already been %s." % t["status"], "transfer_closed")
        kind = "Points Transfer" if t["points"] else "Amount Transfer"
        if intent == "accept_giftcard":
            if not is_recipient:
                raise ApiError(403, "Only the recipient can accept this transfer.", "forbidden")
            t["status"] = "accepted"
        elif intent == "recall_giftcard":
            if t["sender_id"] != m["id"]:
                raise ApiError(403, "Only the sender can recall this transfer.", "forbidden")
            t["status"] = "recalled"
        else:
            raise ApiError(422, "Unknown message intent.", "invalid_intent")
        ms = self.s.membership(m, t["business_id"], create=True)
        ms["points"] += t["points"]
        ms["giftcard"] = round(ms["giftcard"] + t["amount"], 2)
        name = kind + (" - Receiver" if t["status"] == "accepted" else " - Recalled")
        self.s.add_transaction(m, t["business_id"], name, points=t["points"], amount=t["amount"])
        t["updated_at"] = now()
        return 200, {"data": self.transfer_message(t, m)}

    def get_banners(self, req):
        m = self.require_member(req)
        out = []
        for b in self.member_businesses(m):
            for bn in b.get("banners", []):
                out.append({"id": bn["id"], "published_at": bn["published_at"], "link": bn["link"],
                            "image_path": "%s/static/banner-%d.png" % (self.base, bn["id"]),
                            "business": {"id": b["id"], "name": b["name"]}})
        out.sort(key=lambda x: x["published_at"], reverse=True)
        return 200, {"data": out}

    def get_coupons(self, req):
        m = self.require_member(req)
        items = [c for c in self.s.coupons if c["member_id"] == m["id"]]
        if "coupon_type_id" not in req.query:   # the member's coupons still to use; used ones are asked for by type
            items = [c for c in items if not c["redeemed"]]
        for key, cond in req.query.items():   # filters such as coupon_type_id=eq|75
            if key in ("per_page", "page") or "|" not in cond:
                continue
            op, value = cond.split("|", 1)
            if op == "eq":
                items = [c for c in items if str(c.get(key)) == value]
        per_page = int(req.query.get("per_page", "50") or 50)
        page = int(req.query.get("page", "1") or 1)
        shown = items[(page - 1) * per_page: page * per_page]
        first = (page - 1) * per_page + 1 if shown else None
        return 200, {"data": [self.coupon(c) for c in shown], "list": [str(c["id"]) for c in shown],
                     "meta": {"current_page": page, "from": first, "to": first + len(shown) - 1 if shown else None,
                              "per_page": per_page, "path": "%s/users/me/coupons" % self.base}}

    def claim_offer(self, req, offer_id):
        m = self.require_member(req)
        if req.query.get("intent", "get_coupon") != "get_coupon":
            raise ApiError(422, "Unknown offer intent.", "invalid_intent")
        b, o = self.s.find_in_businesses("offers", offer_id)
        if o is None:
            raise ApiError(404, "Offer not found.", "not_found")
        self.s.membership(m, b["id"])
        if o.get("coupon_auto_get"):
            raise ApiError(422, "This offer applies automatically.", "not_claimable")
        if self.coupon_of(m, o["id"]):
            raise ApiError(422, "You have already claimed this offer.", "already_claimed")
        cid = self.s.next_id()
        self.s.coupons.append({"id": cid, "member_id": m["id"], "offer_id": o["id"], "business_id": b["id"],
                               "redeemed": False, "coupon_type_id": 74, "qrcode": "CPN-%d" % cid, "claimed_at": now()})
        return 200, {"data": self.offer(b, o, m)}

    def offer_action(self, req, offer_id):
        m = self.require_member(req)
        f = req.form()
        if f.get("type") != "facebook_share":
            raise ApiError(422, "Unknown offer action.", "invalid_action")
        if not f.get("facebook_user_id"):
            raise ApiError(422, "The facebook user id is required.", "invalid_request")
        b, o = self.s.find_in_businesses("offers", offer_id)
        if o is None:
            raise ApiError(404, "Offer not found.", "not_found")
        ms = self.s.membership(m, b["id"])
        if (m["id"], o["id"]) in self.s.shares:
            raise ApiError(422, "You have already been rewarded for sharing this offer.", "already_shared")
        points = o.get("share_points", 0)
        if points <= 0:
            raise ApiError(422, "Sharing this offer earns no points.", "not_rewarded")
        self.s.shares.add((m["id"], o["id"]))
        t = self.s.earn(m, ms, b["id"], points)
        return 201, {"data": dict(self.transaction(t), type="facebook_share", offer_id=o["id"],
                                  balance={"points": ms["points"], "giftcard": round(ms["giftcard"], 2)}),
                     "message": "You earned %d points for sharing." % points}

    # ---------- public ----------
    def countries(self, req):
        self.require_app_key(req)
        return 200, {"data": self.s.d["countries"]}

    def public_settings(self, req):
        self.require_app_key(req)
        b = self.s.business(self.s.d["public_business_settings"]["business_id"])
        return 200, {"data": {"business": self.business_head(b, True)}}

    # ---------- payments (PayPal stand-in: never approves) ----------
    def create_payment(self, req):
        m = self.require_member(req)
        f = req.form()
        if f.get("intent") != "buy_giftcard" or f.get("provider") != "paypal":
            raise ApiError(422, "Only PayPal gift-card payments are supported.", "invalid_request")
        b, g = self.s.find_in_businesses("giftcards", f.get("giftcard_id"))
        if g is None:
            raise ApiError(404, "Gift card not found.", "not_found")
        self.s.membership(m, b["id"])
        for key in ("paypal_return_url", "paypal_cancel_url"):
            if not f.get(key):
                raise ApiError(422, "The %s field is required." % key, "invalid_request")
        pid, token, approval = "PAY-%s" % secrets.token_hex(8).upper(), "EC-%s" % secrets.token_hex(8).upper(), None
        if self.paypal:
            made = self.paypal_call("v1/payments/payment", {
                "intent": "sale", "payer": {"payment_method": "paypal"},
                "redirect_urls": {"return_url": f["paypal_return_url"], "cancel_url": f["paypal_cancel_url"]},
                "transactions": [{"amount": {"total": "%.2f" % g["discount_value"], "currency": b["currency"]["iso_code"]},
                                  "description": g["title"]}]})
            pid = made["id"]
            approval = next(l["href"] for l in made["links"] if l["rel"] == "approval_url")
            token = urllib.parse.parse_qs(urllib.parse.urlsplit(approval).query).get("token", [""])[0]
        p = {"id": pid, "member_id": m["id"], "business_id": b["id"], "giftcard_id": g["id"], "status": "created",
             "token": token, "approval_url": approval, "return_url": f["paypal_return_url"],
             "cancel_url": f["paypal_cancel_url"], "created_at": now()}
        self.s.payments[pid] = p
        return 201, {"data": self.payment(p)}

    def payment(self, p):
        b = self.s.businesses[p["business_id"]]
        _, g = self.s.find_in_businesses("giftcards", p["giftcard_id"])
        return {"id": p["id"], "provider": "paypal", "status": p["status"],
                "approval_url": p["approval_url"] or "%s/paypal/checkout?token=%s" % (self.base, p["token"]),
                "giftcard": {"id": g["id"], "title": g["title"], "price": int(round(g["discount_value"])),
                             "currency": b["currency"]["symbol"], "quantity": 1}}

    def paypal_checkout(self, req):
        p = next((p for p in self.s.payments.values() if p["token"] == req.query.get("token")), None)
        if p is None:
            return 404, "text/html", b"<html><body><p>Unknown payment.</p></body></html>", {}
        p["status"] = "cancelled"   # a stand-in for a billing service: the payment is never approved
        sep = "&" if "?" in p["cancel_url"] else "?"
        target = "%s%stoken=%s&paymentId=%s" % (p["cancel_url"], sep, p["token"], p["id"])
        page = ('<html><body><p>PayPal is not available here; the payment was not made.</p>'
                '<p><a href="%s">Return to the app</a></p></body></html>' % target).encode()
        return 302, "text/html", page, {"Location": target}

    def paypal_call(self, path, body):
        request = urllib.request.Request(self.paypal.rstrip("/") + "/" + path, json.dumps(body).encode(),
                                         {"Content-Type": "application/json"}, method="POST")
        try:
            with urllib.request.urlopen(request, timeout=10) as answer:
                return json.loads(answer.read().decode("utf-8"))
        except urllib.error.HTTPError as e:
            return json.loads(e.read().decode("utf-8") or "{}")
        except (OSError, ValueError) as e:
            raise ApiError(502, "PayPal could not be reached: %s" % e, "payment_provider_error")

    def create_purchase(self, req):
        m = self.require_member(req)
        body = req.json() or {}
        pid = body.get("payment_id") or body.get("paymentId") or body.get("paypal_payment_id")
        p = self.s.payments.get(pid)
        if p is None or p["member_id"] != m["id"] or body.get("giftcard_id") != p["giftcard_id"]:
            raise ApiError(422, "A purchase needs an approved payment for this gift card.", "payment_required")
        if p["status"] == "created" and self.paypal:
            done = self.paypal_call("v1/payments/payment/%s/execute" % pid, {"payer_id": body.get("payer_id", "")})
            if done.get("state") == "approved":
                p["status"] = "approved"
        if p["status"] != "approved":
            raise ApiError(402, "The payment was not approved (status: %s)." % p["status"], "payment_not_approved")
        b, g = self.s.find_in_businesses("giftcards", p["giftcard_id"])
        ms = self.s.membership(m, b["id"])
        ms["giftcard"] = round(ms["giftcard"] + g["real_value"], 2)
        p["status"] = "completed"
        self.s.add_transaction(m, b["id"], "Giftcard Purchased - Amount", amount=g["real_value"])
        return 201, {"data": dict(self.payment(p), business={"id": b["id"], "name": b["name"]},
                                  balance={"points": ms["points"], "giftcard": ms["giftcard"]})}


class Request:
    def __init__(self, handler, body):
        self.h = handler
        parsed = urllib.parse.urlsplit(handler.path)
        self.path = parsed.path
        self.query = {k: v[-1] for k, v in urllib.parse.parse_qs(parsed.query, keep_blank_values=True).items()}
        self.body = body
        self._form = None

    def header(self, name):
        return self.h.headers.get(name)

    def content_type(self):
        return (self.header("Content-Type") or "").lower()

    def is_json(self):
        return "json" in self.content_type()

    def form(self):
        if self._form is None:
            if "x-www-form-urlencoded" in self.content_type() or (self.body and not self.is_json()):
                pairs = urllib.parse.parse_qs(self.body.decode("utf-8", "replace"), keep_blank_values=True)
                self._form = {k: v[-1] for k, v in pairs.items()}
            else:
                self._form = {}
        return self._form

    def json(self):
        try:
            return json.loads(self.body.decode("utf-8")) if self.body else None
        except ValueError:
            raise ApiError(400, "The body is not valid JSON.", "invalid_json")

    def file_part(self, field):
        ctype = self.header("Content-Type") or ""
        if "multipart/form-data" not in ctype.lower():
            return None
        msg = email.parser.BytesParser(policy=email.policy.HTTP).parsebytes(
            b"Content-Type: " + ctype.encode() + b"\r\n\r\n" + self.body)
        for part in msg.iter_parts():
            if part.get_param("name", header="content-disposition") == field:
                return part.get_filename(), part.get_payload(decode=True) or b"", part.get_content_type()
        return None

    def includes(self, default):
        raw = self.query.get("include", default)
        return [s.strip() for s in raw.split(",") if s.strip()]


def make_handler(api, store, lock):
    B = r"(?P<id>[^/]+)"
    routes = [
        ("POST", r"oauth/token", api.oauth_token),
        ("POST", r"users", api.create_user),
        ("POST", r"users/pincode/reset-request", api.reset_request),
        ("POST", r"users/pincode/reset", api.reset_pin),
        ("GET", r"users/me", api.get_me),
        ("PATCH", r"users/me", api.patch_me),
        ("POST", r"users/me/images", api.upload_image),
        ("GET", r"users/me/settings/notifications", api.get_settings),
        ("PUT", r"users/me/settings/notifications", api.put_settings),
        ("GET", r"users/me/transactions", api.get_transactions),
        ("POST", r"users/me/transactions", api.post_transaction),
        ("GET", r"users/me/businesses", api.list_businesses),
        ("GET", r"users/me/businesses/" + B, api.get_user_business),
        ("GET", r"users/me/businesses/" + B + "/profile", api.get_profile),
        ("PATCH", r"users/me/businesses/" + B + "/profile", api.patch_profile),
        ("GET", r"users/me/businesses/" + B + "/messages", api.get_messages),
        ("GET", r"users/me/businesses/" + B + "/campaign-messages", api.get_campaign_messages),
        ("PATCH", r"users/me/messages/" + B, api.patch_message),
        ("GET", r"users/me/banners", api.get_banners),
        ("GET", r"users/me/coupons", api.get_coupons),
        ("PATCH", r"users/me/offers/" + B, api.claim_offer),
        ("POST", r"users/me/offers/" + B + "/actions", api.offer_action),
        ("POST", r"users/me/payments", api.create_payment),
        ("POST", r"users/me/purchases", api.create_purchase),
        ("GET", r"countries", api.countries),
        ("GET", r"public/business-settings", api.public_settings),
    ]
    routes = [(m, re.compile(p + "$"), f) for m, p, f in routes]

    class Handler(BaseHTTPRequestHandler):
        protocol_version = "HTTP/1.1"

        def log_message(self, fmt, *args):
            sys.stderr.write("%s %s\n" % (self.log_date_time_string(), fmt % args))

        def send(self, status, ctype, payload, headers=None):
            self.send_response(status)
            self.send_header("Content-Type", ctype)
            self.send_header("Content-Length", str(len(payload)))
            for k, v in (headers or {}).items():
                self.send_header(k, v)
            self.end_headers()
            if self.command != "HEAD":
                self.wfile.write(payload)

        def send_json(self, status, obj, headers=None):
            payload = WIRE_TIME.sub(r'"\1T\2+0000"', json.dumps(obj).replace("{base}", api.base))
            self.send(status, "application/json", payload.encode(), headers)

        def handle_any(self):
            length = int(self.headers.get("Content-Length") or 0)
            body = self.rfile.read(length) if length else b""
            req = Request(self, body)
            with lock:
                api.base = "http://%s" % (self.headers.get("Host") or "127.0.0.1:%d" % self.server.server_port)
                try:
                    self.dispatch(req)
                except ApiError as e:
                    headers = {"WWW-Authenticate": 'Bearer error="%s"' % e.error} if e.status == 401 else None
                    self.send_json(e.status, {"error": e.error, "message": e.message, "status_code": e.status}, headers)
                except Exception as e:   # answer rather than leave the client waiting
                    self.log_error("error on %s %s: %r", self.command, req.path, e)
                    self.send_json(500, {"error": "server_error", "message": str(e), "status_code": 500})

        def dispatch(self, req):
            path = req.path.strip("/")
            if self.command in ("GET", "HEAD"):
                if path.startswith("static/") and path.endswith(".png"):
                    return self.send(200, "image/png", png(path[7:-4]))
                if path.startswith("images/"):
                    item = store.images.get(path[7:])
                    if item is None:
                        raise ApiError(404, "Image not found.", "not_found")
                    return self.send(200, item[0], item[1])
                if path == "paypal/checkout":
                    status, ctype, page, headers = api.paypal_checkout(req)
                    return self.send(status, ctype, page, headers)
                if path == "stub/outbox":
                    to = req.query.get("to")
                    return self.send_json(200, {"data": [x for x in store.outbox if not to or x["to"] == to]})
                if path == "stub/devices":
                    return self.send_json(200, {"data": {m["email"]: m.get("android_device_token", "")
                                                         for m in store.members.values()}})
                if path.startswith("pages/") or path.startswith("r/"):
                    title = path.replace("/", " · ")
                    return self.send(200, "text/html; charset=utf-8",
                                     ("<html><body><h1>%s</h1></body></html>" % title).encode())
            allowed = []
            for method, pattern, fn in routes:
                match = pattern.match(path)
                if not match:
                    continue
                if method != self.command:
                    allowed.append(method)
                    continue
                status, obj = fn(req, *match.groups())
                return self.send_json(status, obj)
            if allowed:
                raise ApiError(405, "Method not allowed.", "method_not_allowed")
            raise ApiError(404, "Not found.", "not_found")

        do_GET = do_POST = do_PATCH = do_PUT = do_DELETE = do_HEAD = handle_any

    return Handler


def main():
    parser = argparse.ArgumentParser(description="Stand-in for the app's loyalty API server.")
    parser.add_argument("--port", type=int, required=True)
    parser.add_argument("--data", default=os.path.join(HERE, "data.json"))
    parser.add_argument("--strings", default=STRINGS_XML, help="the app's strings.xml with the client credentials")
    parser.add_argument("--client-id")
    parser.add_argument("--client-secret")
    parser.add_argument("--app-key")
    parser.add_argument("--paypal", help="base URL of the PayPal REST API to pay at (default: the built-in stand-in)")
    parser.add_argument("--token-ttl", type=int, default=3600, help="access token lifetime in seconds")
    args = parser.parse_args()

    strings = read_app_strings(args.strings)
    client_id = args.client_id or strings.get("kangaroo_client_id")
    client_secret = args.client_secret or strings.get("kangaroo_client_secret")
    app_key = args.app_key or strings.get("kangaroo_api_key")
    if not (client_id and client_secret and app_key):
        parser.error("client id, secret and application key: not found in %s and not given" % args.strings)
    with open(args.data, encoding="utf-8") as fh:
        data = json.load(fh)

    store = Store(copy.deepcopy(data), args.token_ttl)
    api = Api(store, client_id, client_secret, app_key)
    api.paypal = args.paypal
    server = ThreadingHTTPServer(("127.0.0.1", args.port), make_handler(api, store, threading.Lock()))
    server.daemon_threads = True
    print("listening on 127.0.0.1:%d" % server.server_port, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
