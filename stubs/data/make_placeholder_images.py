#!/usr/bin/env python3
"""Writes the sample avatar and series images under stubs/data/storage: one solid shape each on a
transparent background, as RGBA PNG (a minimal encoder, zlib + struct). The avatar files keep the
.webp names the app asks for; image decoders go by the content, not the name.
Run from the repository root: python3 stubs/data/make_placeholder_images.py"""
import os
import struct
import zlib

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), "storage")


def png(width, height, inside, rgba):
    rows = b"".join(
        b"\x00" + b"".join(bytes(rgba) if inside(x, y) else b"\x00\x00\x00\x00" for x in range(width))
        for y in range(height))

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))

    return (b"\x89PNG\r\n\x1a\n"
            + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 6, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows, 9))
            + chunk(b"IEND", b""))


W, H = 48, 96
SHAPES = {
    "ellipse": lambda x, y: ((x - W / 2) / (W / 2)) ** 2 + ((y - H / 2) / (H / 2)) ** 2 <= 1,
    "rect": lambda x, y: 4 <= x < W - 4 and 2 <= y < H - 2,
    "triangle": lambda x, y: abs(x - W / 2) <= (y / H) * (W / 2),
    "diamond": lambda x, y: abs(x - W / 2) / (W / 2) + abs(y - H / 2) / (H / 2) <= 1,
    "circle": lambda x, y: (x - 31.5) ** 2 + (y - 31.5) ** 2 <= 30 ** 2,
}
FILES = [
    ("character-avatars/default/op_monkey_d_luffy.webp", W, H, "ellipse", (40, 40, 40, 255)),
    ("character-avatars/default/op_roronoa_zoro.webp", W, H, "rect", (40, 40, 40, 255)),
    ("character-avatars/default/db_son_goku.webp", W, H, "triangle", (40, 40, 40, 255)),
    ("character-avatars/megaten/op_monkey_d_luffy.webp", W, H, "diamond", (200, 40, 40, 255)),
    ("series-avatars/One Piece/avatar.png", 64, 64, "circle", (230, 160, 20, 255)),
]

for path, width, height, shape, colour in FILES:
    target = os.path.join(ROOT, path)
    os.makedirs(os.path.dirname(target), exist_ok=True)
    with open(target, "wb") as f:
        f.write(png(width, height, SHAPES[shape], colour))
    print(target)
