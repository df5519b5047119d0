import re, os, subprocess
files = subprocess.check_output("grep -rlE '^import app.decor.BindingItem$' src/main/java --include=*.kt", shell=True).decode().split()
tok = re.compile(r'(?<![\w.])BindingItem\b')
def split_args(s):
    # s: content inside <...>; split on top-level commas
    parts, depth, cur = [], 0, ''
    for ch in s:
        if ch in '<(': depth += 1
        if ch in '>)': depth -= 1
        if ch == ',' and depth == 0:
            parts.append(cur.strip()); cur = ''
        else: cur += ch
    parts.append(cur.strip()); return parts
changed = []
for f in files:
    src = open(f).read()
    out = []; needvb = False
    for line in src.split('\n'):
        st = line.strip()
        if st.startswith('import ') or st.startswith('*') or st.startswith('//') or st.startswith('/*'):
            out.append(line); continue
        res = ''; i = 0
        while True:
            m = tok.search(line, i)
            if not m: res += line[i:]; break
            res += line[i:m.end()]; j = m.end()
            if j < len(line) and line[j] == '<':
                depth = 0; k = j
                while k < len(line):
                    if line[k] == '<': depth += 1
                    elif line[k] == '>':
                        depth -= 1
                        if depth == 0: break
                    k += 1
                args = split_args(line[j+1:k])
                after = line[k+1:k+2]
                if len(args) == 1:
                    first = 'Any?' if after == '(' else '*'
                    res += '<' + first + ', ' + args[0] + '>'
                else:
                    res += line[j:k+1]
                i = k + 1
            elif j < len(line) and line[j] == '(':
                res += '<Any?, ViewBinding>'; needvb = True; i = j
            else:
                res += '<*, *>'; i = j
        out.append(res)
    new = '\n'.join(out)
    # fun getLayoutId / getBindingInitialization overrides -> val overrides
    new = re.sub(r'override fun getLayoutId\(\)(\s*:\s*Int)?\s*=', lambda m: 'override val layoutId' + (m.group(1) or '') + ' get() =', new)
    new = re.sub(r'override fun getLayoutId\(\)(\s*:\s*Int)?\s*\{', lambda m: 'override val layoutId' + (m.group(1) or ': Int') + ' get() {', new)
    new = re.sub(r'override fun getBindingInitialization\(\)(\s*:\s*[^=]+?)?\s*=', lambda m: 'override val bindingInitialization' + (m.group(1).rstrip() if m.group(1) else '') + ' get() =', new)
    if needvb and not re.search(r'^import androidx\.viewbinding\.ViewBinding$', new, re.M):
        new = new.replace('import app.decor.BindingItem\n', 'import app.decor.BindingItem\nimport androidx.viewbinding.ViewBinding\n', 1)
    if new != src:
        open(f, 'w').write(new); changed.append(f)
print(len(changed), 'files')
