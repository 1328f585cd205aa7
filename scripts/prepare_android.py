#!/usr/bin/env python3
"""Build step run by Maven before compiling: unpacks the AARs that Maven fetched, turns their
resources into the forms Debian's old aapt reads, runs aapt over the app's and the libraries'
resources (R classes and the resource apk), and tells Robolectric where the apk and the manifest
are.  Usage: prepare_android.py <project dir> <build dir>"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
TEST_ONLY = ('monitor',)

base, target = sys.argv[1], sys.argv[2]
unpacked = os.path.join(target, 'aar')
classes = os.path.join(target, 'classes')
test_classes = os.path.join(target, 'test-classes')
kotlin_classes = os.path.join(target, 'aar-classes')


def unpack(aar):
    """Unpacks one AAR; its classes go where the compiler and the tests find them."""
    name = os.path.basename(aar)[:-4]
    out = os.path.join(unpacked, name)
    stamp = os.path.join(out, '.done')
    if not os.path.exists(stamp):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        dest = test_classes if name.startswith(TEST_ONLY) else classes
        for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(dest, [n for n in z.namelist() if not n.startswith('META-INF/')])
        if os.path.isdir(os.path.join(out, 'res')):
            fix_res(os.path.join(out, 'res'))
        open(stamp, 'w').close()
    manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    res = os.path.join(out, 'res')
    return package, res if os.path.isdir(res) and os.listdir(res) else None


def kotlin_copy(out):
    """Kotlin misreads nested library classes in its own output folder: it reads them (and the
    libraries' .kotlin_module files) from this copy."""
    stamp = os.path.join(kotlin_classes, '.' + os.path.basename(out))
    if not os.path.exists(stamp):
        for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(kotlin_classes)
        open(stamp, 'w').close()


def fix_res(res):
    """Rewrites what aapt2 takes and old aapt rejects into the old forms."""
    for folder in os.listdir(res):
        api = re.search(r'-v(\d+)', folder)
        if api and int(api.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, folder))
    files = glob.glob(os.path.join(res, '*', '*.xml'))
    macros = {}
    for f in files:
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
    for f in files:
        text = open(f, encoding='utf-8').read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', new)
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
        new = re.sub(r'<dimen name="([^"]+)">(\d+%)</dimen>',
                     r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        new = new.replace('android:lStar', 'android_lStar')
        new = new.replace('<attr name="android_lStar"/>', '<attr name="android_lStar" format="float"/>')
        if '/layout' in f:
            new = new.replace('"@id/', '"@+id/')
        new = re.sub(r'<declare-styleable name="[^"]+">.*?</declare-styleable>', fix_styleable, new,
                     flags=re.S)
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)


def fix_styleable(m):
    """Drops format= from android: attrs and repeats of one attr inside a styleable."""
    seen = set()

    def attr(a):
        name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
        if name in seen:
            return ''
        seen.add(name)
        if name.startswith('android:'):
            return re.sub(r'\sformat="[^"]*"', '', a.group(0))
        return a.group(0)
    return re.sub(r'<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>', attr, m.group(0),
                  flags=re.S)


def main():
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    os.makedirs(kotlin_classes, exist_ok=True)
    packages, res_dirs = [], []
    for aar in sorted(glob.glob(os.path.join(target, 'aars', '*.aar'))):
        package, res = unpack(aar)
        if not os.path.basename(aar).startswith(TEST_ONLY):
            kotlin_copy(os.path.join(unpacked, os.path.basename(aar)[:-4]))
        if res and not os.path.basename(aar).startswith(TEST_ONLY):
            packages.append(package)
            res_dirs.append(res)
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, 'resources.ap_')
    manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '-m', '-J', gen, '-M', manifest, '-I', FRAMEWORK, '-F', apk,
           '--auto-add-overlay', '--extra-packages', ':'.join(sorted(set(packages)))]
    for res in [os.path.join(base, 'src', 'main', 'res')] + res_dirs:
        cmd += ['-S', res]
    assets = os.path.join(base, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)
    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n'
                % (apk, manifest, 'com.fenrolia.bioskeyboard'))


main()
