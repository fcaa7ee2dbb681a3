#!/usr/bin/env python3
"""Stand-in for the radio.example API server that ZjV2Service calls: it answers every path of the
interface on a local port, from records kept in memory and seeded from data.json.
Usage: python3 stubs/server.py PORT"""
import itertools
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qsl, urlsplit

DB = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json")))
ME = DB["me"]
SEQ = itertools.count(100)
FAVORITE_KINDS = {"1": "choices", "2": "episodes"}


def find(kind, id):
    for r in DB[kind]:
        if r["id"] == id:
            return r
    raise LookupError(f"no {kind} record {id}")


def page(rows, q):
    if q.get("isPage") == "0":
        return rows
    size, n = int(q.get("pageSize", 10)), int(q.get("currentPage") or q.get("page") or 1)
    return rows[(n - 1) * size:n * size]


def lst(kind, q, order=None):
    """The kind's records whose fields equal the request's values of the same name, paged."""
    rows = [r for r in DB[kind] if all(str(r.get(k, v)) == v for k, v in q.items())]
    return page(sorted(rows, key=lambda r: r[order], reverse=True) if order else rows, q)


def add(kind, q, **defaults):
    r = {**defaults, **q, "id": str(next(SEQ))}
    DB[kind].append(r)
    return r


def remove(kind, id):
    DB[kind].remove(find(kind, id))
    return True


def bump(r, field, by=1):
    r[field] += by
    return r


def mark(r, **fields):
    r.update(fields)
    return r


def toggle(items, item, on):
    if item in items:
        items.remove(item)
    if on:
        items.append(item)
    return on


def favorite(q):
    find(FAVORITE_KINDS[q["type"]], q["favoriteId"])
    return {"favoriteId": q["favoriteId"], "type": q["type"]}


def favorites(type):
    return [find(FAVORITE_KINDS[type], f["favoriteId"]) for f in DB["favorites"] if f["type"] == type]


def choice_comments(q):
    q["albumId"] = q.pop("id")
    return lst("choiceComments", q)


def search(q):
    hits = lambda kind: [r for r in DB[kind] if q["keyWord"] in r["name"]]
    return {"albums": hits("choices"), "anchors": hits("anchors"), "programs": hits("episodes")}


def read_messages(q):
    for m in lst("messages", dict(q, isPage="0")):
        m["read"] = 1


def clear_messages(q):
    DB["messages"] = [m for m in DB["messages"] if str(m["type"]) != q["type"]]


ROUTES = {
    "anchor/isAnchor": lambda q: {"uid": ME, "isAnchor": int(any(a["id"] == ME for a in DB["anchors"]))},
    "anchor/issue": lambda q: add("dynamics", q, anchorUid=ME, likeNum=0, audit=0),
    "anchor/dynamic": lambda q: lst("dynamics", q),
    "anchor/dynamicDetail": lambda q: find("dynamics", q["dynamicId"]),
    "anchor/deleteDynamic": lambda q: remove("dynamics", q["dynamicId"]),
    "anchor/dynamicLike": lambda q: bump(find("dynamics", q["dynamicId"]), "likeNum", 1 if q["operate"] == "1" else -1),
    "anchor/keyAudit": lambda q: mark(find("dynamics", q["dynamicId"]), audit=1),
    "anchor/dynamicComment": lambda q: find("dynamics", q["dynamicId"]) and add("replies", q),
    "anchor/moreDynamicComment": lambda q: lst("replies", q),
    "anchor/deleteReply": lambda q: remove("replies", q["replyId"]),
    "anchor/infoById": lambda q: find("anchors", q["id"]),
    "anchor/album": lambda q: lst("images", q),
    "anchor/video": lambda q: lst("videos", q),
    "anchor/program": lambda q: lst("programs", q),
    "anchor/collection": lambda q: lst("choices", q),
    "anchor/recommend": lambda q: lst("anchors", q),
    "anchor/top": lambda q: lst("anchors", q, "fansNum"),
    "anchor/radioRecommendAnchor": lambda q: lst("anchors", q),
    "anchor/goods": lambda q: lst("goods", q),
    "anchor/hotSale": lambda q: lst("goods", q, "saleNum"),
    "goods/getGoodsList": lambda q: lst("goods", q),
    "choice/albumList": lambda q: lst("choices", q),
    "choice/albumDetail": lambda q: find("choices", q["id"]),
    "choice/hotList": lambda q: lst("choices", q, "playNum"),
    "choice/newestList": lambda q: lst("choices", q)[::-1],
    "choice/rankList": lambda q: lst("choices", q, "playNum"),
    "choice/programList": lambda q: lst("episodes", q),
    "choice/programDetail": lambda q: find("episodes", q["id"]),
    "choice/comment": lambda q: find("choices", q["albumId"]) and bool(add("choiceComments", q)),
    "choice/commentList": choice_comments,
    "choice/delComment": lambda q: remove("choiceComments", q["id"]),
    "Navigation/navigation": lambda q: lst("navis", q),
    "Activity/getActivityList": lambda q: lst("activities", q),
    "Activity/activityCount": lambda q: bump(find("activities", q["activityId"]), "viewNum"),
    "user/checkCollect": lambda q: dict(favorite(q), status=int(favorite(q) in DB["favorites"])),
    "user/collect": lambda q: toggle(DB["favorites"], favorite(q), q["status"] == "1"),
    "mine/favorite": lambda q: page(favorites(q["type"]), q),
    "mine/favoriteAlbum": lambda q: {"list": page([c for c in favorites("1") if c["type"] == 1], q)},
    "mine/favoriteChoice": lambda q: {"list": page([c for c in favorites("1") if c["type"] == 2], q)},
    "user/follow": lambda q: toggle(DB["follows"], find("anchors", q["anchorId"])["id"], q["flag"] == "1"),
    "mine/attention": lambda q: page([find("anchors", id) for id in DB["follows"]], q),
    "radio/getTopicList": lambda q: lst("topics", q, "top"),
    "radio/topicdetail": lambda q: find("topics", q["id"]),
    "radio/topPost": lambda q: mark(find("topics", q["id"]), top=1),
    "mine/interactionTopic": lambda q: lst("topics", dict(q, uid=ME)),
    "search/keyWord": search,
    "Search/getHotSearchList": lambda q: lst("hotSearches", q, "searchNum"),
    "tvLive/updateViews": lambda q: bump(find("tvLives", q["id"]), "viewNum"),
    "live/updateViews": lambda q: bump(find("lives", q["id"]), "viewNum"),
    "Interactive/getInteractiveList": lambda q: lst("interactions", q),
    "mine/interaction": lambda q: lst("interactions", dict(q, uid=ME)),
    "mine/message": lambda q: {("praiseList" if q["type"] == "1" else "replyList"): lst("messages", q)},
    "mine/messageNum": lambda q: {"num": sum(not m["read"] for m in lst("messages", dict(q, isPage="0")))},
    "user/readMessage": read_messages,
    "user/clear": clear_messages,
}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self, body=""):
        url = urlsplit(self.path)
        q = dict(parse_qsl(url.query), **dict(parse_qsl(body)))
        try:
            reply = {"code": 200, "msg": "ok", "data": ROUTES[url.path.removeprefix("/api/")](q)}
        except (LookupError, ValueError) as e:
            reply = {"code": 404, "msg": f"{type(e).__name__}: {e}"}
        out = json.dumps(reply).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(out)))
        self.end_headers()
        self.wfile.write(out)

    def do_POST(self):
        self.do_GET(self.rfile.read(int(self.headers["Content-Length"] or 0)).decode())


HTTPServer(("127.0.0.1", int(sys.argv[1])), Handler).serve_forever()
