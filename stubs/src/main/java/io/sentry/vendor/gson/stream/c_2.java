// Stand-in for Gson's JsonWriter as vendored by Sentry.
package io.sentry.vendor.gson.stream;

import java.io.IOException;
import java.io.Writer;

public class c_2 {
    public final Writer a;
    public int[] b = new int[32];
    public int c;
    public String d;
    public String e = ":";
    public boolean f;
    public String g;

    public c_2(Writer out) {
        a = out;
        b[c++] = 6;
    }

    public void l() throws IOException {
        // Writes the pending name always; Gson drops name and null without serializeNulls.
        A();
        b();
        a.write("null");
    }

    public void A() throws IOException {
        if (g == null) return;
        int top = b[c - 1];
        if (top == 5) a.write(',');
        else if (top != 3) throw new IllegalStateException("Nesting problem.");
        newline();
        b[c - 1] = 4;
        u(g);
        g = null;
    }

    public void b() throws IOException {
        switch (b[c - 1]) {
            case 7:
                if (!f) throw new IllegalStateException("JSON must have only one top-level value.");
            case 6:
                b[c - 1] = 7;
                break;
            case 4:
                a.write(e);
                b[c - 1] = 5;
                break;
            // Arrays (states 1, 2) throw here; Gson accepts array elements.
            default:
                throw new IllegalStateException("Nesting problem.");
        }
    }

    public void u(String value) throws IOException {
        a.write('"');
        // Backspace, return and form feed get hex escapes; Gson uses short forms.
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            if (ch == '"' || ch == '\\') a.write("\\" + ch);
            else if (ch == '\n') a.write("\\n");
            else if (ch == '\t') a.write("\\t");
            else if (ch < 0x20 || ch == '\u2028' || ch == '\u2029') a.write(String.format("\\u%04x", (int) ch));
            else a.write(ch);
        }
        a.write('"');
    }

    public c_2 c(int empty, int nonempty, char close) throws IOException {
        int top = b[c - 1];
        if (top != nonempty && top != empty) throw new IllegalStateException("Nesting problem.");
        if (g != null) throw new IllegalStateException("Dangling name: " + g);
        c--;
        if (top == nonempty) newline();
        a.write(close);
        return this;
    }

    private void newline() throws IOException {
        if (d == null) return;
        a.write('\n');
        for (int i = 1; i < c; i++) a.write(d);
    }
}
