#!/usr/bin/env python3
"""Stand-in for the ENACT project's server script waspmote_data.php, which can't be had here.

The node's last frame is the JSON file named on the command line (meta, sensors, system), as the Waspmote
last transmitted it. GET .../waspmote_data.php answers that frame with file_age_s (from the file's
modification time), stale_threshold_s and served_at added; HTTP 503 while there is no such file, that is,
until the node's first frame. The app reaches this server through the JVM's proxy setting, so the request
line may hold an absolute URL (proxy form).

    python3 stubs/waspmote_server.py stubs/frame.json [--port 8080] [--stale-threshold 120]
"""
import argparse
import json
import os
import time
from datetime import datetime, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit


def main():
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("frame", help="JSON file holding the node's last frame")
    parser.add_argument("--port", type=int, default=8080)
    parser.add_argument("--stale-threshold", type=float, default=120.0)
    args = parser.parse_args()

    class Handler(BaseHTTPRequestHandler):
        def do_GET(self):
            if not urlsplit(self.path).path.endswith("/waspmote_data.php"):
                return self.answer(404, {"error": "not found"})
            try:
                with open(args.frame, encoding="utf-8") as f:
                    frame = json.load(f)
                age = time.time() - os.path.getmtime(args.frame)
            except FileNotFoundError:
                return self.answer(503, {"error": "no frame received yet"})
            frame["file_age_s"] = round(age, 1)
            frame["stale_threshold_s"] = args.stale_threshold
            frame["served_at"] = datetime.now(timezone.utc).isoformat(timespec="seconds")
            self.answer(200, frame)

        def answer(self, code, body):
            data = json.dumps(body).encode()
            self.send_response(code)
            self.send_header("Content-Type", "application/json")
            self.send_header("Content-Length", str(len(data)))
            self.end_headers()
            self.wfile.write(data)

    print(f"Serving {args.frame} on 127.0.0.1:{args.port}", flush=True)
    ThreadingHTTPServer(("127.0.0.1", args.port), Handler).serve_forever()


if __name__ == "__main__":
    main()
