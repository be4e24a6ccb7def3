# Stand-in for the app's REST backend, which can't be had here.
# It does the backend's work in memory: users, passwords, auth tokens and
# barcode scans against the catalogue in catalogue.json (beside this script).
# Run: python3 stubs/backend/backend.py PORT   (PORT 0 picks a free port)
import json
import os
import secrets
import signal
import sys
import threading
from datetime import datetime, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(HERE, "catalogue.json"), encoding="utf-8") as f:
    CATALOGUE = json.load(f)

SENT = "Password has been sent successfully. Please login to continue"
lock = threading.Lock()
users = {}   # mobile -> {"name", "mobile", "email", "password"}
tokens = {}  # auth token -> mobile
scans = {}   # barcode -> time of its first scan


def send_password(user):
    user["password"] = secrets.token_hex(4)
    print(f"password for {user['mobile']}: {user['password']}", flush=True)


def register(body, headers):
    u = body.get("user") or {}
    missing = [k for k in ("name", "mobile", "email") if not u.get(k)]
    if missing:
        return 422, {"message": "Missing " + ", ".join(missing)}
    with lock:
        if u["mobile"] in users or any(x["email"] == u["email"] for x in users.values()):
            return 422, {"message": "Email or Mobile has already been taken"}
        user = {"name": u["name"], "mobile": u["mobile"], "email": u["email"]}
        users[user["mobile"]] = user
        send_password(user)
    return 200, {"message": SENT}


def sign_in(body, headers):
    u = body.get("user") or {}
    with lock:
        user = users.get(u.get("mobile"))
        if not user or not u.get("password") or u.get("password") != user["password"]:
            return 401, {"message": "Invalid mobile number or password"}
        token = secrets.token_hex(16)
        tokens[token] = user["mobile"]
        return 200, {"message": "Login Successfully", "auth_token": token, "email": user["email"]}


def forgot_password(body, headers):
    u = body.get("user") or {}
    with lock:
        user = users.get(u.get("mobile"))
        if not user:
            return 404, {"message": "No record exist"}
        send_password(user)
    return 200, {"message": SENT}


def scan(body, headers):
    token, email = headers.get("X-User-Token"), headers.get("X-User-Email")
    with lock:
        mobile = tokens.get(token) if token else None
        if mobile is None or users[mobile]["email"] != email:
            return 401, {"message": "Unauthorized"}
        code = (body.get("barcode") or {}).get("outer")
        if not code:
            return 400, {"message": "Barcode details not found"}
        if code not in CATALOGUE:
            return 422, {"message": "These are fake goods be Aware from them"}
        if code in scans:
            return 200, {"message": "This Barcode has been already scanned, please check Authenticity",
                         "updated_at": scans[code]}
        scans[code] = datetime.now(timezone.utc).strftime("%Y-%m-%dT%H:%M:%SZ")
        return 200, {"message": "Scanned and verified", "description": CATALOGUE[code]}


ROUTES = {"users": register, "users/sign_in": sign_in,
          "users/password": forgot_password, "barcodes": scan}


class Handler(BaseHTTPRequestHandler):
    def reply(self, status, obj):
        data = json.dumps(obj).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_POST(self):
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length)
        route = ROUTES.get(self.path.split("?")[0].strip("/"))
        if route is None:
            return self.reply(404, {"message": "Not found"})
        try:
            body = json.loads(raw or b"{}")
        except ValueError:
            return self.reply(400, {"message": "Body is not JSON"})
        if not isinstance(body, dict):
            return self.reply(400, {"message": "Body is not a JSON object"})
        try:
            result = route(body, self.headers)
        except (AttributeError, TypeError):  # e.g. "user" is not an object
            result = 400, {"message": "Body has the wrong shape"}
        self.reply(*result)

    def do_GET(self):
        self.reply(404, {"message": "Not found"})

    do_PUT = do_DELETE = do_PATCH = do_GET

    def log_message(self, format, *args):
        pass  # no per-request access log


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 0
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    server.daemon_threads = True
    for sig in (signal.SIGTERM, signal.SIGINT):  # stop quietly, even if started in background
        signal.signal(sig, lambda *a: sys.exit(0))
    print(f"listening on 127.0.0.1:{server.server_address[1]}", flush=True)
    try:
        server.serve_forever()
    except (KeyboardInterrupt, SystemExit):
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
