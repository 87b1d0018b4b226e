#!/usr/bin/env python3
"""Stand-in for DingTalk's open API, which can't be reached from here: it serves the only two calls
that the service makes, an app access token and the file-audit log, answered from a JSON file of records.
Usage: python3 stubs/dingtalk.py [port] [records file]  (defaults: 8090, stubs/fileAuditLogs.json)"""
import json
import os
import secrets
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

PORT = int(sys.argv[1]) if len(sys.argv) > 1 else 8090
RECORDS = sys.argv[2] if len(sys.argv) > 2 else os.path.join(os.path.dirname(os.path.abspath(__file__)), "fileAuditLogs.json")
TOKENS = set()


def order(record):
    return int(record["gmtCreate"]), int(record["bizId"])


class DingTalk(BaseHTTPRequestHandler):
    def reply(self, status, body):
        data = json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json;charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_POST(self):
        if urlparse(self.path).path != "/v1.0/oauth2/accessToken":
            return self.reply(404, {"code": "NotFound", "message": self.path})
        try:
            body = json.loads(self.rfile.read(int(self.headers.get("Content-Length") or 0)) or b"{}")
        except ValueError:
            body = None
        if not (isinstance(body, dict) and body.get("appKey") and body.get("appSecret")):
            return self.reply(400, {"code": "MissingParameter", "message": "appKey and appSecret are required"})
        token = secrets.token_hex(16)
        TOKENS.add(token)
        self.reply(200, {"accessToken": token, "expireIn": 7200})

    def do_GET(self):
        url = urlparse(self.path)
        if url.path != "/v1.0/exclusive/fileAuditLogs":
            return self.reply(404, {"code": "NotFound", "message": self.path})
        if self.headers.get("x-acs-dingtalk-access-token") not in TOKENS:
            return self.reply(401, {"code": "InvalidAuthentication", "message": "unknown access token"})
        query = {key: values[0] for key, values in parse_qs(url.query).items()}
        try:
            start, end, size = int(query["startDate"]), int(query["endDate"]), int(query["pageSize"])
            cursor = (int(query["nextGmtCreate"]), int(query["nextBizId"])) if "nextGmtCreate" in query and "nextBizId" in query else None
        except (KeyError, ValueError) as e:
            return self.reply(400, {"code": "InvalidParameter", "message": str(e)})
        with open(RECORDS, encoding="utf-8") as f:
            records = sorted((r for r in json.load(f) if start <= r["gmtCreate"] <= end), key=order)
        self.reply(200, {"list": [r for r in records if cursor is None or order(r) > cursor][:size]})


if __name__ == "__main__":
    print(f"DingTalk stand-in on port {PORT}, records from {RECORDS}", flush=True)
    ThreadingHTTPServer(("127.0.0.1", PORT), DingTalk).serve_forever()
