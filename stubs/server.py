#!/usr/bin/env python3
"""Stand-in for the app's backend (not the real server): a small HTTP server on Python's standard
library that answers the endpoints this part of the app posts to, in the app's JSON shape
{"code":200,"msg":"...","data":...}. It is seeded from data.json beside it and keeps, in memory,
what it is sent; uploaded images are served back at the image_url it answers, and any /img/ path
is served the placeholder image.

    python3 stubs/server.py [port]        (port 8080 unless given)

Point the app at it with -Dvelnemex.server=http://127.0.0.1:8080.
"""
import email.parser
import email.policy
import json
import os
import sys
import urllib.parse
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(HERE, "data.json"), encoding="utf-8") as f:
    DATA = json.load(f)
with open(os.path.join(HERE, "placeholder.png"), "rb") as f:
    PLACEHOLDER = f.read()
UPLOADS = {}  # image_id -> (url, content type, bytes)


class Refused(Exception):
    pass


def number(form, key):
    try:
        return int(form[key])
    except (KeyError, ValueError):
        raise Refused("%s 需为整数" % key)


def store_index(form, host):
    return {k: DATA["store"][k] for k in ("deduct", "voice", "scope")}


def store_set_voice(form, host):
    if form.get("voice") not in ("0", "1"):
        raise Refused("voice 需为 0 或 1")
    DATA["store"]["voice"] = form["voice"]


def store_credit(form, host):
    return dict(DATA["credit"], scope=DATA["store"]["scope"])


def store_set_credit(form, host):
    numbers, low, height = number(form, "numbers"), number(form, "low"), number(form, "height")
    if low > height:
        raise Refused("最低积分不能大于最高积分")
    DATA["credit"]["numbers"] = numbers
    DATA["store"]["scope"] = {"low": low, "height": height}


def store_info(form, host):
    return DATA["info"]


def store_set_info(form, host):
    """logo is an uploaded image_id, or the logo the shop already has."""
    if form.get("logo") in UPLOADS:
        form["logo"] = UPLOADS[form["logo"]][0]
    elif form.get("logo") != DATA["info"]["logo"]:
        raise Refused("请先上传门头照")
    DATA["info"].update({k: form.get(k, "") for k in DATA["info"]})


def store_set_deduct(form, host):
    try:
        deduct = float(form.get("deduct", ""))
    except ValueError:
        raise Refused("请输入抵扣比例")
    if not 0 <= deduct <= 100:
        raise Refused("抵扣比例需在 0 到 100 之间")
    DATA["store"]["deduct"] = form["deduct"]


def upload_image(form, host):
    part = form.get("file")
    if part is None:
        raise Refused("没有收到图片")
    image_id = str(len(UPLOADS) + 1)
    url = "http://%s/uploads/%s" % (host, image_id)
    UPLOADS[image_id] = (url, part.get_content_type(), part.get_payload(decode=True))
    return {"image_id": image_id, "image_url": url}


def mall_center(form, host):
    return DATA["mallcenter"]


def goods_more(form, host):
    """Goods of a category (cate, optional), 10 a page (page, from 1)."""
    goods = [g for g in DATA["goods"] if form.get("cate") in (None, "", g["cate"])]
    page = number(form, "page") if "page" in form else 1
    return goods[(page - 1) * 10:page * 10]


def supplier_orders(form, host):
    return {"list": DATA["orders"]}


def param_download(form, host):
    return {"list": {"EXPRESS": DATA["express"]}}


def order_send(form, host):
    if form.get("order_id") not in [o["order_id"] for o in DATA["orders"]]:
        raise Refused("订单不存在")
    if form.get("express_code") not in [e["code"] for e in DATA["express"]]:
        raise Refused("快递公司不存在")
    if not form.get("express_no"):
        raise Refused("请输入快递单号")
    print("order_send", json.dumps(form, ensure_ascii=False), flush=True)


ROUTES = {
    "store/index": store_index,
    "store/set_voice": store_set_voice,
    "store/credit": store_credit,
    "store/set_credit": store_set_credit,
    "store/info": store_info,
    "store/set_info": store_set_info,
    "store/set_deduct": store_set_deduct,
    "upload/image": upload_image,
    "mall/mallcenter": mall_center,
    "goods/more_new": goods_more,
    "SupplierOrder/index": supplier_orders,
    "param/download": param_download,
    "SupplierOrder/order_send": order_send,
}


class Handler(BaseHTTPRequestHandler):
    def send(self, status, content_type, body):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        path = urllib.parse.urlsplit(self.path).path
        for url, content_type, body in UPLOADS.values():
            if urllib.parse.urlsplit(url).path == path:
                return self.send(200, content_type, body)
        if path.startswith("/img/"):
            return self.send(200, "image/png", PLACEHOLDER)
        self.send(404, "text/plain", b"not found")

    def do_POST(self):
        body = self.rfile.read(int(self.headers.get("Content-Length", 0)))
        content_type = self.headers.get("Content-Type", "")
        if content_type.startswith("multipart/"):
            message = email.parser.BytesParser(policy=email.policy.HTTP).parsebytes(
                b"Content-Type: " + content_type.encode() + b"\r\n\r\n" + body)
            form = {part.get_param("name", header="content-disposition"): part for part in message.iter_parts()}
        else:
            form = dict(urllib.parse.parse_qsl(body.decode("utf-8"), keep_blank_values=True))
        # "/Api/store/index" and "/api/mall/mallcenter" both name their endpoint after the second slash
        route = ROUTES.get(urllib.parse.urlsplit(self.path).path.split("/", 2)[-1])
        if route is None:
            answer = {"code": 404, "msg": "接口不存在", "data": None}
        else:
            try:
                answer = {"code": 200, "msg": "操作成功", "data": route(form, self.headers.get("Host"))}
            except Refused as e:
                answer = {"code": 400, "msg": str(e), "data": None}
        self.send(200, "application/json; charset=utf-8", json.dumps(answer, ensure_ascii=False).encode("utf-8"))


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    print("stand-in backend on http://127.0.0.1:%d" % port, flush=True)
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
