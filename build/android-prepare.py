#!/usr/bin/env python3
"""Android build step for Maven (run by exec-maven-plugin in generate-sources).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aar: their classes.jar
   (and libs/*.jar) go into target/classes, their res/ is rewritten for Debian's aapt.
2. Lays target/build-src: src/main/java less build/excluded-sources.txt, plus stubs/.
3. Runs aapt on src/main/res and the libraries' res against framework-res.apk into
   target/resources.ap_, R for the app and R for every library package (values from one run).
   The libraries' assets/ and src/main/assets are merged into target/merged-assets.
4. Writes com/android/tools/test_config.properties for Robolectric's binary resource mode.
"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, 'target')
AAR = os.path.join(T, 'aar')
X = os.path.join(T, 'aar-x')
CLASSES = os.path.join(T, 'classes')
LIB_CLASSES = os.path.join(T, 'aar-classes')
SRC = os.path.join(T, 'build-src')
GEN = os.path.join(T, 'generated-r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.galrovel.easynotepad'
TEST_ONLY = ('monitor-', 'espresso-')


def unpack_aars():
    libs = []
    os.makedirs(X, exist_ok=True)
    os.makedirs(LIB_CLASSES, exist_ok=True)
    for name in sorted(os.listdir(AAR)):
        if not name.endswith('.aar'):
            continue
        src = os.path.join(AAR, name)
        dst = os.path.join(X, name[:-4])
        stamp = os.path.join(dst, '.stamp')
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(src):
            shutil.rmtree(dst, ignore_errors=True)
            with zipfile.ZipFile(src) as z:
                z.extractall(dst)
            jars = [os.path.join(dst, 'classes.jar')]
            if os.path.isdir(os.path.join(dst, 'libs')):
                jars += [os.path.join(dst, 'libs', j) for j in os.listdir(os.path.join(dst, 'libs')) if j.endswith('.jar')]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for e in z.namelist():
                            if e.startswith('META-INF/') and not e.startswith('META-INF/services/') \
                                    and not e.endswith('.kotlin_module'):
                                continue
                            z.extract(e, LIB_CLASSES)
            if os.path.isdir(os.path.join(dst, 'res')):
                rewrite_res(os.path.join(dst, 'res'), os.path.join(dst, 'res-aapt'))
            open(stamp, 'w').close()
        if name.startswith(TEST_ONLY):
            continue
        libs.append(dst)
    # target/classes starts each build as the libraries' classes alone, so that no class of a file
    # that has left the build stays behind and hides a missing class from the compilers
    shutil.rmtree(CLASSES, ignore_errors=True)
    shutil.copytree(LIB_CLASSES, CLASSES)
    return libs


MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')


def rewrite_res(src, dst):
    """The rewrites Debian's aapt (v1, framework API 29) needs, as ANDROID-BUILD.md lists them."""
    shutil.rmtree(dst, ignore_errors=True)
    macros = {}
    for d in os.listdir(src):
        if d.startswith('values'):
            for f in os.listdir(os.path.join(src, d)):
                for m in MACRO.finditer(open(os.path.join(src, d, f), encoding='utf-8').read()):
                    macros[m.group(1)] = m.group(2)
    for d in os.listdir(src):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            p = os.path.join(src, d, f)
            if not f.endswith('.xml'):
                shutil.copy(p, os.path.join(dst, d, f))
                continue
            s = open(p, encoding='utf-8').read()
            for k, v in macros.items():
                s = s.replace('@macro/' + k, v)
            s = MACRO.sub('', s)
            s = re.sub(r'<attr name="android:lStar"\s*/>', '', s)
            s = re.sub(r'(<attr [^>]*name="android:[^"]+"[^>]*?)\s+format="[^"]*"', r'\1', s)
            s = re.sub(r'(<attr format="[^"]*"\s+)(name="android:)', r'<attr \2', s)
            s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                       r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            if d.startswith('layout'):
                s = s.replace('"@id/', '"@+id/')
            open(os.path.join(dst, d, f), 'w', encoding='utf-8').write(s)


def lay_sources():
    excluded = set()
    lst = os.path.join(BASE, 'build', 'excluded-sources.txt')
    if os.path.exists(lst):
        for line in open(lst):
            line = line.strip()
            if line and not line.startswith('#'):
                excluded.add(line)
    wanted = {}
    for root in (os.path.join(BASE, 'src', 'main', 'java'), os.path.join(BASE, 'stubs')):
        if not os.path.isdir(root):
            continue
        for d, _, files in os.walk(root):
            for f in files:
                rel = os.path.relpath(os.path.join(d, f), root)
                if root.endswith('java') and rel in excluded:
                    continue
                wanted[rel] = os.path.join(d, f)
    for d, _, files in os.walk(GEN):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), GEN)
            wanted[rel] = os.path.join(d, f)
    # copy changed files, drop the ones no longer wanted
    for d, _, files in os.walk(SRC):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), SRC)
            if rel not in wanted:
                os.remove(os.path.join(d, f))
    for rel, p in wanted.items():
        q = os.path.join(SRC, rel)
        if os.path.exists(q) and open(q, 'rb').read() == open(p, 'rb').read():
            continue
        os.makedirs(os.path.dirname(q), exist_ok=True)
        shutil.copy(p, q)


def merge_assets(libs):
    """The libraries' assets/ (e.g. richeditor-android's editor.html), then src/main/assets over them."""
    out = os.path.join(T, 'merged-assets')
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    for src in [os.path.join(l, 'assets') for l in libs] + [os.path.join(BASE, 'src', 'main', 'assets')]:
        if os.path.isdir(src):
            shutil.copytree(src, out, dirs_exist_ok=True)
    return out


def manifest_package(lib):
    m = os.path.join(lib, 'AndroidManifest.xml')
    if not os.path.exists(m):
        return None
    g = re.search(r'package="([^"]+)"', open(m, encoding='utf-8').read())
    return g.group(1) if g else None


def run_aapt(libs):
    res_dirs = [os.path.join(BASE, 'src', 'main', 'res')]
    res_dirs += [os.path.join(l, 'res-aapt') for l in libs if os.path.isdir(os.path.join(l, 'res-aapt'))]
    out = os.path.join(T, 'aapt')
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(os.path.join(out, 'gen'))
    assets = merge_assets(libs)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'),
           '-I', FRAMEWORK, '-F', os.path.join(T, 'resources.ap_'),
           '-J', os.path.join(out, 'gen'), '--output-text-symbols', out]
    for r in res_dirs:
        cmd += ['-S', r]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stdout + p.stderr)
        sys.exit('aapt failed')
    symbols = {}
    for line in open(os.path.join(out, 'R.txt')):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        symbols[(typ, name)] = (kind, value)
    restore_newer_framework_attrs(libs, symbols)
    shutil.rmtree(GEN, ignore_errors=True)
    write_r(APP_PACKAGE, symbols, list(symbols))
    done = {APP_PACKAGE}
    for l in libs:
        pkg = manifest_package(l)
        rtxt = os.path.join(l, 'R.txt')
        if not pkg or pkg in done or not os.path.exists(rtxt):
            continue
        done.add(pkg)
        keys = []
        for line in open(rtxt):
            parts = line.split(' ', 3)
            if len(parts) == 4 and (parts[1], parts[2]) in symbols:
                keys.append((parts[1], parts[2]))
        write_r(pkg, symbols, keys)


# Framework attrs newer than framework-res.apk (API 29) that rewrite_res drops from the libraries'
# styleables; the libraries' classes still read them (androidx.core reads
# R.styleable.ColorStateListItem_android_lStar for every colour state list).
NEWER_FRAMEWORK_ATTRS = {'lStar': 0x01010647}


def restore_newer_framework_attrs(libs, symbols):
    """Puts the dropped android:* attrs back into the styleable arrays (kept in ascending id order,
    as obtainStyledAttributes needs) and renumbers the styleable's index fields to match."""
    for l in libs:
        rtxt = os.path.join(l, 'R.txt')
        if not os.path.exists(rtxt):
            continue
        for line in open(rtxt):
            parts = line.split()
            if len(parts) != 4 or parts[1] != 'styleable' or '_android_' not in parts[2]:
                continue
            styleable, attr = parts[2].split('_android_', 1)
            if attr not in NEWER_FRAMEWORK_ATTRS or ('styleable', parts[2]) in symbols \
                    or ('styleable', styleable) not in symbols:
                continue
            kind, value = symbols[('styleable', styleable)]
            ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', value)]
            names = {}
            for (t, n), (k, v) in symbols.items():
                if t == 'styleable' and n.startswith(styleable + '_') and k == 'int':
                    names[n] = ids[int(v)]
            names[parts[2]] = NEWER_FRAMEWORK_ATTRS[attr]
            ids = sorted(set(ids) | {NEWER_FRAMEWORK_ATTRS[attr]})
            symbols[('styleable', styleable)] = (kind, '{ %s }' % ', '.join('0x%08x' % i for i in ids))
            for n, i in names.items():
                symbols[('styleable', n)] = ('int', str(ids.index(i)))


def write_r(pkg, symbols, keys):
    by_type = {}
    for k in keys:
        by_type.setdefault(k[0], []).append(k[1])
    lines = ['package %s;' % pkg, '', '/* Generated by build/android-prepare.py from aapt\'s symbols. */',
             'public final class R {']
    for typ in sorted(by_type):
        lines.append('  public static final class %s {' % typ)
        for name in by_type[typ]:
            kind, value = symbols[(typ, name)]
            jtype = 'int[]' if kind == 'int[]' else 'int'
            lines.append('    public static final %s %s = %s;' % (jtype, name, value))
        lines.append('  }')
    lines.append('}')
    d = os.path.join(GEN, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(lines) + '\n')


def test_config():
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_merged_assets=%s\n' % os.path.join(T, 'merged-assets'))
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    libs = unpack_aars()
    run_aapt(libs)
    lay_sources()
    test_config()
