#!/usr/bin/env python3
"""Gradle-like resolver for Android/KMP Maven dependencies (maven can't: AAR deps declared as jar,
exact-version ranges [x] that conflict).  Reads the roots from a deps-spec pom, downloads POMs
(batch, via `mvn dependency:resolve` on a throw-away pom of type=pom deps), picks the highest
version per groupId:artifactId, drops KMP root artifacts (X when X-android / X-jvm is present),
and prints a flat <dependency> list (type aar/jar, exclusions *:*) to paste between the markers
of the real pom.xml.   usage: flatten-deps.py deps/pom.xml > generated-deps.xml
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
M2 = os.environ.get("M2_REPO", os.path.expanduser("~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"

def vkey(v):
    out = []
    for p in re.split(r"[.\-]", v):
        if p.isdigit(): out.append((2, int(p), ""))
        else:
            rank = 1 if p.lower() in ("final", "ga", "release") else 0
            out.append((rank, 0, p))
    return out + [(1, 0, "")]  # release > pre-release
PINS = {}
def vmax(a, b): return a if vkey(a) >= vkey(b) else b
def clean_ver(v):
    v = v.strip()
    m = re.match(r"^[\[(]([^,\])]*)", v)
    return m.group(1).strip() if m else v

def pom_path(g, a, v): return os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.pom")

def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs: return
    d = tempfile.mkdtemp()
    with open(os.path.join(d, "pom.xml"), "w") as f:
        f.write('<project><modelVersion>4.0.0</modelVersion><groupId>t</groupId><artifactId>t</artifactId><version>1</version><dependencies>')
        for g, a, v in gavs:
            f.write(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>'
                    '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
        f.write('</dependencies></project>')
    subprocess.run(["mvn", "-B", "-q", "-f", os.path.join(d, "pom.xml"), "dependency:resolve", "-Dmaven.repo.local=" + M2],
                   stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    for x in gavs:
        if not os.path.exists(pom_path(*x)): print(f"WARNING: pom not served: {':'.join(x)}", file=sys.stderr)

def txt(e, tag):
    c = e.find(NS + tag)
    if c is None: c = e.find(tag)
    return c.text.strip() if c is not None and c.text else None

_cache = {}
def parse(g, a, v):
    key = (g, a, v)
    if key in _cache: return _cache[key]
    p = pom_path(g, a, v)
    if not os.path.exists(p): fetch([key])
    if not os.path.exists(p): _cache[key] = None; return None
    root = ET.parse(p).getroot()
    props = {"project.version": v, "project.groupId": g, "version": v, "pom.version": v}
    mgmt = {}
    par = root.find(NS + "parent")
    if par is not None:
        pg, pa, pv = txt(par, "groupId"), txt(par, "artifactId"), txt(par, "version")
        pp = parse(pg, pa, pv)
        if pp: props = {**pp["props"], **props}; mgmt.update(pp["mgmt"])
        props.setdefault("project.parent.version", pv)
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe: props[c.tag.replace(NS, "")] = (c.text or "").strip()
    def interp(s):
        for _ in range(5):
            if s and "${" in s: s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    dm = root.find(NS + "dependencyManagement")
    if dm is not None:
        for d in dm.iter(NS + "dependency"):
            dg, da, dv = interp(txt(d, "groupId")), interp(txt(d, "artifactId")), interp(txt(d, "version"))
            if txt(d, "scope") == "import" and dv:
                bp = parse(dg, da, dv)
                if bp: mgmt.update(bp["mgmt"])
            elif dv: mgmt[(dg, da)] = clean_ver(dv)
    deps = []
    de = root.find(NS + "dependencies")
    if de is not None:
        for d in de.findall(NS + "dependency"):
            dg, da = interp(txt(d, "groupId")), interp(txt(d, "artifactId"))
            dv = interp(txt(d, "version")) or mgmt.get((dg, da))
            scope = txt(d, "scope") or "compile"
            if scope not in ("compile", "runtime") or txt(d, "optional") == "true" or not dv: continue
            if txt(d, "classifier"): continue
            deps.append((dg, da, clean_ver(dv)))
    res = {"props": props, "mgmt": mgmt, "deps": deps, "packaging": txt(root, "packaging") or "jar"}
    _cache[key] = res
    return res

ANDROIDX_JB = ("runtime", "ui", "foundation", "animation", "material", "material3")
DROP = {("org.jetbrains.kotlinx", "kotlinx-browser")}
def subst(g, a, v):
    """Map a dependency edge the way Gradle's Android variant selection would."""
    if g.startswith("org.jetbrains.skiko") or (g, a) in DROP or a.endswith(("-uikit", "-js", "-wasm-js")): return None
    m = re.match(r"org\.jetbrains\.compose\.(\w+)$", g)
    if m and m.group(1) in ANDROIDX_JB:              # JetBrains Compose on Android = androidx.compose
        g = "androidx.compose." + m.group(1); a = a[:-8] if a.endswith("-android") else a
    elif g == "org.jetbrains.compose.annotation-internal": g = "androidx.annotation"
    elif g == "org.jetbrains.compose.collection-internal": g = "androidx.collection"
    elif g.startswith("org.jetbrains.androidx."): g = "androidx." + g[len("org.jetbrains.androidx."):]
    if a.endswith(("-android", "-jvm")): return (g, a, v)
    info = parse(g, a, v)
    if info:
        for dg, da, dv in info["deps"]:       # KMP root -> its platform variant
            if dg == g and da in (a + "-android", a + "-jvm"): return (dg, da, dv)
        return (g, a, v)
    if g.startswith(("androidx.", "org.jetbrains.compose.")):
        return (g, a + "-android", v)           # root POM not served: guess the variant
    return (g, a, v)

def resolve(roots):
    roots = [x for x in (subst(*r) for r in roots) if x]
    sel = {}
    work = list(roots)
    while work:
        fetch(list({w for w in work}))
        nxt = []
        for g, a, v in work:
            cur = sel.get((g, a))
            if cur and vmax(cur, v) == cur and cur != v: continue
            if cur == v and (g, a, v) in _seen: continue
            sel[(g, a)] = PINS.get((g, a)) or (v if not cur else vmax(cur, v))
            _seen.add((g, a, v))
            info = parse(g, a, sel[(g, a)])
            if info: nxt.extend(x for x in (subst(*d) for d in info["deps"]) if x)
        work = nxt
    # prune: reachability using selected versions only
    reach, stack = set(), [(g, a) for g, a, _ in roots]
    edges = lambda info: [(x[0], x[1]) for x in (subst(*d) for d in info["deps"]) if x]
    while stack:
        ga = stack.pop()
        if ga in reach: continue
        reach.add(ga)
        info = parse(ga[0], ga[1], sel[ga])
        if info: stack.extend(edges(info))
    return {ga: sel[ga] for ga in reach}
_seen = set()

def roots_from(spec):
    root = ET.parse(spec).getroot()
    props = {}
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe: props[c.tag.replace(NS, "")] = (c.text or "").strip()
    ip = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props[m.group(1)], s)
    dm = root.find(NS + "dependencyManagement")
    if dm is not None:
        for d in dm.iter(NS + "dependency"): PINS[(txt(d, "groupId"), txt(d, "artifactId"))] = ip(txt(d, "version"))
    main, test = [], []
    for d in root.find(NS + "dependencies").findall(NS + "dependency"):
        gav = (txt(d, "groupId"), txt(d, "artifactId"), ip(txt(d, "version")))
        (test if txt(d, "scope") == "test" else main).append(gav)
    return main, test

def emit(sel, scope, skip=()):
    out = []
    for (g, a), v in sorted(sel.items()):
        if (g, a) in skip: continue
        if (g, a + "-android") in sel or (g, a + "-jvm") in sel: continue  # KMP root: variant carries the classes
        info = parse(g, a, v)
        if not info: print(f"ERROR: selected version has no POM: {g}:{a}:{v}", file=sys.stderr)
        typ = "aar" if info and info["packaging"] == "aar" else "jar"
        s = f"<scope>{scope}</scope>" if scope != "compile" else ""
        out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{typ}</type>{s}'
                   f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    return out

if __name__ == "__main__":
    main, test = roots_from(sys.argv[1])
    selm = resolve(main)
    _seen.clear()
    selt = resolve(main + test)
    # test closure may raise versions of main artifacts; keep main at the test-resolved version for one consistent runtime
    for ga in selm: selm[ga] = selt.get(ga, selm[ga])
    lines = ["    <!-- BEGIN GENERATED by tools/flatten-deps.py from deps/pom.xml -->"]
    lines += emit(selm, "compile")
    lines += emit({ga: v for ga, v in selt.items() if ga not in selm}, "test")
    lines += ["    <!-- END GENERATED -->"]
    print("\n".join(lines))
