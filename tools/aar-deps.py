#!/usr/bin/env python3
"""Resolve the full closure of Android (AAR) + JVM dependencies the way Gradle would
(highest requested version wins, packaging decides aar vs jar) and print a flat
<dependency> list for pom.xml, every entry with a *:* exclusion.

Why: Google's POMs often reference AARs without <type>aar</type> (Gradle reads
.module metadata instead), so Maven's own transitive resolution asks for .jar
files that do not exist. A flat, pinned list sidesteps that.

POMs are fetched with Maven itself (mvn dependency:get) into ~/.m2.

usage: python3 tools/aar-deps.py tools/aar-roots.txt [pom.xml]
  prints the list, or with pom.xml rewrites the lines between <!-- BEGIN aar-deps --> and
  <!-- END aar-deps --> in it
  roots file: one G:A:V per line ('#' comments); lines 'G:A:V provided',
  'skip G:A' ('skip' leaves a module and its subtree out) and 'pin G:A:V' (that version,
  whatever others ask for) are honoured.
"""
import os, re, subprocess, sys, xml.etree.ElementTree as ET

M2 = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"


def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((1, int(p), ""))
        else:  # alpha/beta/rc sort below release
            q = {"alpha": -3, "beta": -2, "rc": -1}
            m = re.match(r"([a-z]+)(\d*)", p.lower())
            if m and m.group(1) in q:
                out.append((0, q[m.group(1)], m.group(2)))
            else:
                out.append((0, 0, p))
    return out + [(1, 0, "")] * (6 - len(out))


def clean_version(v):
    v = v.strip()
    if v.startswith("[") or v.startswith("("):
        inner = v[1:-1].split(",")
        return inner[0].strip() or inner[-1].strip()
    return v


def pom_path(g, a, v):
    return os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.pom")


def fetch(coords, ext="pom"):
    """Download POMs with Maven: one batch run, then one by one if the batch failed."""
    missing = sorted({c for c in coords if not os.path.exists(pom_path(*c)[:-3] + ext)})
    if not missing:
        return
    import tempfile
    d = tempfile.mkdtemp()
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   f"<type>{ext}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                   "</exclusion></exclusions></dependency>" for g, a, v in missing)
    open(os.path.join(d, "pom.xml"), "w").write(
        '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
        f'<groupId>x</groupId><artifactId>fetch</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
    r = subprocess.run(["mvn", "-q", "-B", "-f", os.path.join(d, "pom.xml"), "dependency:resolve"],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    if r.returncode != 0:
        for g, a, v in missing:
            if not os.path.exists(pom_path(g, a, v)[:-3] + ext):
                subprocess.run(["mvn", "-q", "-B", "-f", os.path.join(d, "pom.xml"), "dependency:get",
                                f"-Dartifact={g}:{a}:{v}:{ext}", "-Dtransitive=false"],
                               stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)


def text(el, tag):
    x = el.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


_cache = {}
MISSING = set()
MISSING_MOD = set()
_failed = set()


def read_pom(g, a, v):
    key = (g, a, v)
    if key in _cache:
        return _cache[key]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        if key not in _failed:
            MISSING.add(key)
        else:
            print(f"WARN: no POM for {g}:{a}:{v}", file=sys.stderr)
        return ("jar", [], {"props": {}, "mgmt": {}, "constraints": []})
    root = ET.parse(p).getroot()
    props = {"project.version": v, "project.groupId": g, "pom.version": v}
    mgmt = {}
    par = root.find(NS + "parent")
    if par is not None:
        pg, pa, pv = text(par, "groupId"), text(par, "artifactId"), text(par, "version")
        _, _, pinfo = read_pom(pg, pa, pv)
        props.update(pinfo.get("props", {}))
        mgmt.update(pinfo.get("mgmt", {}))
        props["project.parent.version"] = pv
        props.update({"project.version": v, "project.groupId": g, "pom.version": v})
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()

    def sub(s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s

    dm = root.find(NS + "dependencyManagement")
    constraints = []
    if dm is not None:
        for d in dm.iter(NS + "dependency"):
            dg, da, dv = text(d, "groupId"), text(d, "artifactId"), text(d, "version")
            if dv:
                mgmt[(sub(dg), sub(da))] = sub(dv)
                if text(d, "scope") != "import":
                    constraints.append((sub(dg), sub(da), clean_version(sub(dv))))
    deps = []
    ds = root.find(NS + "dependencies")
    if ds is not None:
        for d in ds.findall(NS + "dependency"):
            scope = text(d, "scope") or "compile"
            if scope not in ("compile", "runtime") or text(d, "optional") == "true":
                continue
            dg, da = sub(text(d, "groupId")), sub(text(d, "artifactId"))
            dv = text(d, "version")
            dv = sub(dv) if dv else mgmt.get((dg, da))
            if not dv:
                print(f"WARN: no version for {dg}:{da} in {g}:{a}:{v}", file=sys.stderr)
                continue
            deps.append((dg, da, clean_version(dv), text(d, "classifier")))
    packaging = text(root, "packaging") or "jar"
    # Kotlin Multiplatform root modules: the POM describes the metadata jar only; the JVM/Android
    # classes live in the module that the Gradle metadata (.module) redirects to ("available-at").
    if "published-with-gradle-metadata" in open(p).read() and not g.startswith("androidx.") \
            and not g.startswith("org.jetbrains.kotlin"):
        mp = p[:-4] + ".module"
        if not os.path.exists(mp):
            if key not in _failed:
                MISSING_MOD.add(key)
                return ("pom", [], {"props": props, "mgmt": mgmt, "constraints": []})
        else:
            import json
            mod = json.load(open(mp))
            best = None
            for var in mod.get("variants", []):
                at = var.get("attributes", {})
                if at.get("org.gradle.usage") != "java-runtime" or at.get("org.gradle.category") != "library":
                    continue
                if at.get("com.android.build.api.attributes.BuildTypeAttr") == "debug":
                    continue
                plat = at.get("org.jetbrains.kotlin.platform.type")
                rank = {"androidJvm": 3, "jvm": 2, None: 1}.get(plat, 0)
                if rank and (best is None or rank > best[0]):
                    best = (rank, var)
            if best:
                var = best[1]
                if "available-at" in var:
                    t = var["available-at"]
                    vdeps = [(t["group"], t["module"], t["version"], None)]
                    packaging = "pom"
                else:
                    vdeps = []
                    for d in var.get("dependencies", []):
                        ver = d.get("version", {})
                        vv = ver.get("strictly") or ver.get("requires") or ver.get("prefers")
                        if vv:
                            vdeps.append((d["group"], d["module"], clean_version(vv), None))
                    files = var.get("files", [])
                    packaging = files[0]["name"].rsplit(".", 1)[-1] if files else "pom"
                _cache[key] = (packaging, vdeps, {"props": props, "mgmt": mgmt, "constraints": []})
                return _cache[key]
    _cache[key] = (packaging, deps, {"props": props, "mgmt": mgmt, "constraints": constraints})
    return _cache[key]


def main():
    roots, provided, skip, pins = [], set(), set(), {}
    for line in open(sys.argv[1]):
        line = line.split("#")[0].strip()
        if not line:
            continue
        if line.startswith("skip "):
            skip.add(line.split()[1])
            continue
        if line.startswith("pin "):
            g, a, v = line.split()[1].split(":")
            pins[(g, a)] = v
            continue
        parts = line.split()
        g, a, v = parts[0].split(":")
        roots.append((g, a, v))
        if len(parts) > 1 and parts[1] == "provided":
            provided.add(f"{g}:{a}")
    selected = {}
    while True:
        want = dict(selected)
        for g, a, v in roots:
            k = (g, a)
            if k not in want or vkey(v) > vkey(want[k]):
                want[k] = v
        want.update({k: v for k, v in pins.items() if k in want})
        seen, stack = set(), [(g, a) for g, a, _ in roots]
        while stack:
            k = stack.pop()
            if k in seen or f"{k[0]}:{k[1]}" in skip:
                continue
            seen.add(k)
            pk, deps, info = read_pom(k[0], k[1], want[k])
            for dg, da, dv, _cls in deps:
                dk = (dg, da)
                if f"{dg}:{da}" in skip:
                    continue
                if dk in pins:
                    want[dk] = pins[dk]
                elif dk not in want or vkey(dv) > vkey(want[dk]):
                    want[dk] = dv
                stack.append(dk)
            for cg, ca, cv in info["constraints"]:
                ck = (cg, ca)
                if ck in want and ck not in pins and vkey(cv) > vkey(want[ck]):
                    want[ck] = cv
        want = {k: pins.get(k, v) for k, v in want.items() if k in seen}
        if MISSING_MOD:
            print(f"fetching {len(MISSING_MOD)} .module files", file=sys.stderr)
            fetch(MISSING_MOD, "module")
            _failed.update(MISSING_MOD)
            MISSING_MOD.clear()
            _cache.clear()
            selected = want
            continue
        if MISSING:
            print(f"fetching {len(MISSING)} POMs", file=sys.stderr)
            fetch(MISSING)
            _failed.update(MISSING)
            MISSING.clear()
            selected = want
            continue
        if want == selected:
            break
        selected = want
    out = []
    for (g, a), v in sorted(selected.items()):
        pk, _, _ = read_pom(g, a, v)
        typ = "aar" if pk == "aar" else ("pom" if pk == "pom" else "jar")
        if typ == "pom":
            continue
        scope = "provided" if f"{g}:{a}" in provided else None
        out.append((g, a, v, typ, scope))
    lines = ["<!-- generated by tools/aar-deps.py from tools/aar-roots.txt: %d modules -->" % len(out)]
    for g, a, v, typ, scope in out:
        s = f"<scope>{scope}</scope>" if scope else ""
        t = "<type>aar</type>" if typ == "aar" else ""
        lines.append(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}{s}"
                     f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    if len(sys.argv) > 2:
        pom = open(sys.argv[2]).read()
        b, e = pom.index("<!-- BEGIN aar-deps -->"), pom.index("<!-- END aar-deps -->")
        line_start = pom.rindex("\n", 0, b) + 1
        indent = pom[line_start:b]
        body = "".join(indent + l + "\n" for l in lines)
        pom = pom[:b] + "<!-- BEGIN aar-deps -->\n" + body + indent + pom[e:]
        open(sys.argv[2], "w").write(pom)
        print(f"{sys.argv[2]}: {len(out)} dependencies written", file=sys.stderr)
    else:
        print("\n".join(lines))


if __name__ == "__main__":
    main()
