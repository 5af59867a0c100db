"""Stand-in for the servers the scoreboard program calls, for local runs and tests.

Serves the stats API schedule and live feed from games.json, the update
check from version.xml, and blank placeholder team logos. Works as an HTTP
proxy (absolute URL in the request line) or with plain paths (Host header).
Data files are reread on every request.  Usage: python3 servers.py [PORT]
"""
import json
import re
import struct
import sys
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from pathlib import Path
from urllib.parse import parse_qs, urlsplit

HERE = Path(__file__).resolve().parent


def load_games():
    return json.loads((HERE / "games.json").read_text(encoding="utf-8"))


def blank_png(width, height, rgb=(200, 200, 200)):
    """A PNG of one flat colour, built with zlib and struct."""
    def chunk(kind, data):
        return (struct.pack(">I", len(data)) + kind + data
                + struct.pack(">I", zlib.crc32(kind + data) & 0xFFFFFFFF))
    row = b"\x00" + bytes(rgb) * width
    return (b"\x89PNG\r\n\x1a\n"
            + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(row * height))
            + chunk(b"IEND", b""))


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        parts = urlsplit(self.path)
        host = (parts.hostname or self.headers.get("Host", "")).split(":")[0].lower()
        path, query = parts.path, parse_qs(parts.query)

        if host == "statsapi.mlb.com" and path == "/api/v1/schedule":
            start = query.get("startDate", [""])[0]
            end = query.get("endDate", [start])[0]
            dates = [d for d in load_games().get("dates", [])
                     if start <= d.get("date", "") <= end]
            return self.send(200, "application/json", json.dumps({"dates": dates}))

        m = re.fullmatch(r"/api/v1\.1/game/(\d+)/feed/live", path)
        if host == "statsapi.mlb.com" and m:
            for d in load_games().get("dates", []):
                for g in d.get("games", []):
                    if str(g.get("gamePk")) == m.group(1):
                        body = {"liveData": {"linescore": g.get("linescore", {})}}
                        return self.send(200, "application/json", json.dumps(body))
            return self.send(404, "text/plain", "unknown game")

        if host == "www.updates.example" and path == "/mlbscoreboard/version.xml":
            return self.send(200, "text/xml", (HERE / "version.xml").read_bytes())

        if (host == "mlb.mlb.com" and path.startswith("/mlb/images/team_logos/30x25/")
                and path.endswith(".png")):
            return self.send(200, "image/png", blank_png(30, 25))

        self.send(404, "text/plain", "not found")

    def send(self, code, ctype, body):
        if isinstance(body, str):
            body = body.encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8089
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
