#!/usr/bin/env python3
"""Build step run by Maven (exec-maven-plugin, generate-sources).

Unpacks the AARs that maven-dependency-plugin copied into target/aars (classes onto the class paths,
resources beside them), compiles the app's resources with Debian's aapt into R classes for the app
and every library package plus the resources apk, writes BuildConfig, and writes the
test_config.properties through which Robolectric finds the manifest and the resources.
"""
import glob, os, re, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.calviria.xxcx'

base, target, version = sys.argv[1], sys.argv[2], sys.argv[3]
manifest = os.path.join(base, 'src/main/AndroidManifest.xml')
gen = os.path.join(target, 'generated-sources/r')
aapt_out = os.path.join(target, 'aapt')


def extract_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            if entry.endswith('/'):
                continue
            if entry.startswith('META-INF/') and not entry.endswith('.kotlin_module'):
                continue
            path = os.path.join(dest, entry)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(jar.read(entry))


def fix_values(res_dir):
    """aapt 1 does not read two aapt2-era forms of AAR values files: rewrite them."""
    for path in glob.glob(os.path.join(res_dir, 'values*/*.xml')):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        fixed = re.sub(r'(<attr) format="[^"]*" (name="android:[^"]+")', r'\1 \2', fixed)
        fixed = re.sub(r'(<attr name="android:[^"]+") format="[^"]*"', r'\1', fixed)
        if fixed != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(fixed)


def unpack(kind, classes):
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(target, 'aars', kind, '*.aar'))):
        name = os.path.splitext(os.path.basename(aar))[0]
        out = os.path.join(target, 'aar-res', name)
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            done = os.path.join(out, '.done-' + kind)
            if not os.path.exists(done):
                for entry in names:
                    if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                        extract_jar(z.read(entry), classes)
                    elif entry.startswith('res/') and not entry.endswith('/'):
                        path = os.path.join(out, entry)
                        os.makedirs(os.path.dirname(path), exist_ok=True)
                        with open(path, 'wb') as f:
                            f.write(z.read(entry))
                fix_values(os.path.join(out, 'res'))
                os.makedirs(out, exist_ok=True)
                open(done, 'w').close()
            has_r = 'R.txt' in names and z.getinfo('R.txt').file_size > 0
            package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode('utf-8'))
        if os.path.isdir(os.path.join(out, 'res')):
            res_dirs.append(os.path.join(out, 'res'))
        if has_r and package:
            packages.append(package.group(1))
    return res_dirs, packages


def main():
    os.makedirs(os.path.join(target, 'classes'), exist_ok=True)
    os.makedirs(os.path.join(target, 'test-classes'), exist_ok=True)
    lib_res, packages = unpack('main', os.path.join(target, 'classes'))
    unpack('test', os.path.join(target, 'test-classes'))
    os.makedirs(gen, exist_ok=True)
    os.makedirs(aapt_out, exist_ok=True)
    apk = os.path.join(aapt_out, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK]
    for res in [os.path.join(base, 'src/main/res'), os.path.join(base, 'stubs/res')] + lib_res:
        if os.path.isdir(res):
            cmd += ['-S', res]
    assets = os.path.join(base, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    extra = sorted(set(packages) - {APP_PACKAGE})
    if extra:
        cmd += ['--extra-packages', ':'.join(extra)]
    cmd += ['-J', gen, '--output-text-symbols', aapt_out, '-F', apk]
    subprocess.run(cmd, check=True)

    with open(manifest, encoding='utf-8') as f:
        text = f.read()
    version_name = re.search(r'android:versionName="([^"]*)"', text)
    version_code = re.search(r'android:versionCode="([^"]*)"', text)
    build_config = os.path.join(gen, APP_PACKAGE.replace('.', '/'), 'BuildConfig.java')
    os.makedirs(os.path.dirname(build_config), exist_ok=True)
    with open(build_config, 'w', encoding='utf-8') as f:
        f.write('package %s;\n\npublic final class BuildConfig {\n'
                '    public static final boolean DEBUG = true;\n'
                '    public static final String APPLICATION_ID = "%s";\n'
                '    public static final int VERSION_CODE = %s;\n'
                '    public static final String VERSION_NAME = "%s";\n}\n'
                % (APP_PACKAGE, APP_PACKAGE, version_code.group(1) if version_code else '1',
                   version_name.group(1) if version_name else version))

    config = os.path.join(target, 'test-classes/com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w', encoding='utf-8') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (manifest, apk, APP_PACKAGE))


main()
