# Stand-in for the app's JSON-over-HTTP server, which can't be had here.
# It serves only the calls the app makes (rankings, the "Mine" page, welfare codes),
# computing every answer from data.json next to this file; changes live in memory only.
# Start it with:  python3 stubs/server/server.py PORT   (default port 8089, binds 127.0.0.1)
import json
import math
import os
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json"), encoding="utf-8") as f:
    DATA = json.load(f)
USERS = {u["token"]: dict(u) for u in DATA["users"]}
USED_CODES = set()
LOCK = threading.Lock()
TIMES = {"week": 0, "month": 1, "total": 2}

# path -> (product type, is index call)
RANK_PATHS = {
    "/rank/index": ("0", True), "/rank/book-list": ("0", False),
    "/rank/comic-index": ("1", True), "/rank/comic-list": ("1", False),
    "/audio/top-index": ("2", True), "/audio/top-list": ("2", False),
}


def refuse(msg):
    return {"code": 1, "msg": msg, "data": None}


def ok(data):
    return {"code": 0, "msg": "", "data": data}


def rank_page(ptype, rank_type, params):
    prod = DATA["types"][ptype]
    size = DATA["page_size"]
    try:
        page = max(1, int(params.get("page_num") or 1))
    except ValueError:
        page = 1
    tab = next((t for t in prod["tabs"] if t["rank_type"] == rank_type), None)
    if tab is None:
        return {"list": [], "current_page": page, "total_page": 0}
    ch = params.get("channel_id", "0")
    items = prod["items"][ch] if ch in ("1", "2") else prod["items"]["1"] + prod["items"]["2"]
    r = TIMES.get(params.get("time_type"), 2)
    items = sorted(items, key=lambda i: (-i[tab["by"]][r], i["id"]))
    start = (page - 1) * size
    rows = []
    for n, it in enumerate(items[start:start + size], start + 1):
        rows.append({
            prod["id_key"]: it["id"], "name": it["name"], "cover": "", "author": it["author"],
            "description": it["desc"], "total_words": it["words"],
            "tag": [{"tab": t, "color": DATA["tags"][t]} for t in it["tags"]],
            "display_no": n, "ad_type": 0,
        })
    if page == 1 and rows:
        ad = {k: v for k, v in DATA["ad"].items() if k != "position"}
        rows.insert(min(DATA["ad"]["position"], len(rows)), ad)
    return {"list": rows, "current_page": page, "total_page": math.ceil(len(items) / size)}


def rankings(ptype, index, params):
    tabs = DATA["types"][ptype]["tabs"]
    rank_type = params.get("rank_type") or (tabs[0]["rank_type"] if index else "")
    page = rank_page(ptype, rank_type, params)
    if not index:
        return ok(page)
    return ok({"rank_tab": [{"rank_type": t["rank_type"], "label": t["label"]} for t in tabs], "list": page})


def user_center(params):
    user = USERS.get(params.get("token", ""))
    with LOCK:
        gold = str(user["gold"]) if user else "0"
    data = {
        "nickname": user["nickname"] if user else "", "avatar": "",
        "mobile": user["mobile"] if user else "",
        "unit": DATA["unit"], "coinUnit": DATA["coin_unit"], "is_vip": 0,
        "vip_info": {"desc": DATA["vip_desc"], "icon": ""},
        "asset_items": [
            {"title": DATA["unit"], "value": gold, "action": "goldRemain"},
            {"title": DATA["coin_unit"], "value": str(user["silver"]) if user else "0", "action": "silverRemain"},
            {"title": "阅读时长", "value": str(user["read_minutes"]) if user else "0", "action": "readTime"},
        ],
        "unread_message_num": user["unread"] if user else 0,
        "panel_list": [[{"title": e["title"], "icon": e.get("icon", ""), "action": e["action"]} for e in group]
                       for group in DATA["panels"]],
    }
    if user:
        data = {"uid": user["uid"], **data, "user_token": user["token"]}
    return ok(data)


def welfare_code(params):
    user = USERS.get(params.get("token", ""))
    if not user:
        return refuse("请先登录")
    code = params.get("code", "")
    if code not in DATA["codes"]:
        return refuse("兑换码无效")
    with LOCK:
        if code in USED_CODES:
            return refuse("兑换码已被使用")
        USED_CODES.add(code)
        award = DATA["codes"][code]
        user["gold"] += award
    return ok({"msg": "兑换成功，获得%d%s" % (award, DATA["unit"])})


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        status = 200
        try:
            body = self.rfile.read(int(self.headers.get("Content-Length") or 0))
            params = json.loads(body or b"{}")
            if not isinstance(params, dict):
                raise ValueError
            params = {str(k): str(v) for k, v in params.items()}
        except ValueError:
            params = None
        if params is None:
            answer = refuse("请求格式错误")
        elif self.path in RANK_PATHS:
            answer = rankings(*RANK_PATHS[self.path], params)
        elif self.path == "/user/center":
            answer = user_center(params)
        elif self.path == "/welfare/code-exchange":
            answer = welfare_code(params)
        else:
            status, answer = 404, refuse("接口不存在")
        out = json.dumps(answer, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(out)))
        self.end_headers()
        self.wfile.write(out)

    def log_message(self, fmt, *args):
        pass


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8089
    print("stub server on http://127.0.0.1:%d" % port, flush=True)
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
