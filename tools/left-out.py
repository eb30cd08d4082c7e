#!/usr/bin/env python3
"""Recomputes tools/left-out.txt, the source files left out of the build because they don't compile.

Starts from nothing left out and repeats the build's own compile (mvn compile, in the separate
build dir target/left-out) until it is green: each round, every file that kotlinc or javac reports
an error in is added to the list (a file that only fails because a file it uses was left out is
caught in a later round). Then writes the list (sorted) and, for the README, target/left-out/reasons.txt
(each file with its first error). Usage, from the project root:  python3 tools/left-out.py"""
import os, re, subprocess, sys, time

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
bd = os.path.join(root, 'target', 'left-out')
lst = os.path.join(bd, 'left-out.txt')
HEAD = ('# Source files left out of the build because they do not compile yet (tools/left-out.py computes it).\n'
        '# One path a line, relative to src/main/java or stubs/java. The list only shrinks.\n')
err = re.compile(r'^\[ERROR\] (/\S+?\.(?:kt|java))(?::\[\d+,\d+\]|: \(\d+, \d+\))? ?(.*)$')
src = os.path.join(bd, 'build-src') + '/'
out, reasons, rnd = set(), {}, 0
os.makedirs(bd, exist_ok=True)
while True:
    rnd += 1
    with open(lst, 'w') as f:
        f.write(HEAD + ''.join(p + '\n' for p in sorted(out)))
    subprocess.run(['rm', '-rf', os.path.join(bd, 'classes')])
    t = time.time()
    r = subprocess.run(['mvn', '-B', 'compile', '-DbuildDir=' + bd, '-DleftOut=' + lst],
                       cwd=root, capture_output=True, text=True)
    new, lines = {}, r.stdout.splitlines()
    for i, line in enumerate(lines):
        m = err.match(line)
        if m and m.group(1).startswith(src):
            why = m.group(2)
            if why == 'cannot find symbol':  # javac names the symbol on a following line
                why += ' ' + next((x.strip() for x in lines[i + 1:i + 4] if 'symbol:' in x), '')
            new.setdefault(m.group(1)[len(src):], why)
    print(f'round {rnd}: {len(new)} files with errors ({time.time() - t:.0f} s)', file=sys.stderr)
    if r.returncode == 0:
        break
    if not new or set(new) <= out:
        sys.stderr.write(r.stdout[-5000:])
        sys.exit('left-out.py: the build fails for a reason other than a source file, see above')
    for k, v in new.items():
        reasons.setdefault(k, v)
    out |= set(new)
with open(os.path.join(root, 'tools', 'left-out.txt'), 'w') as f:
    f.write(HEAD + ''.join(p + '\n' for p in sorted(out)))
with open(os.path.join(bd, 'reasons.txt'), 'w') as f:
    f.writelines(f'{p}\t{reasons[p]}\n' for p in sorted(out))
print(f'{len(out)} files left out; tools/left-out.txt written', file=sys.stderr)
