/*
 * Message with four optional byte-array fields numbered 1 to 4, held in c, d, e_3 and f. a(d)
 * reads tags until tag 0, a(e) writes each non-null field and then the inherited part, and a()
 * adds up their encoded sizes.
 */
package com.google.android.gms.internal;

public final class pf extends g<pf> {
    public byte[] c = null;
    public byte[] d = null;
    public byte[] e_3 = null;
    public byte[] f = null;
    
    public pf() {
        this.b = -1;
    }
    
    @Override
    public final m a(final d input) {
        while (true) {
            final int tag = input.a();
            // Each tag is the field number times 8 plus 2: field 1 gives 10 and field 4 gives 34.
            // Other tags go to super.a; when it returns false, control falls into case 0 and
            // parsing stops, returning this.
            switch (tag) {
                default: {
                    if (super.a(input, tag)) {
                        continue;
                    }
                }
                case 0: {
                    return this;
                }
                case 10: {
                    this.c = input.f();
                    continue;
                }
                case 18: {
                    this.d = input.f();
                    continue;
                }
                case 26: {
                    this.e_3 = input.f();
                    continue;
                }
                case 34: {
                    this.f = input.f();
                    continue;
                }
            }
        }
    }
    
    @Override
    public final void a(final e output) throws f {
        // Null fields are skipped, so an unset field writes nothing; fields go out in number order
        // before the inherited part.
        if (this.c != null) {
            output.a(1, this.c);
        }
        if (this.d != null) {
            output.a(2, this.d);
        }
        if (this.e_3 != null) {
            output.a(3, this.e_3);
        }
        if (this.f != null) {
            output.a(4, this.f);
        }
        super.a(output);
    }
    
    @Override
    protected final int a() {
        // Starts from the inherited size, and a null field adds 0.
        int size = super.a();
        if (this.c != null) {
            size += e.b(1, this.c);
        }
        if (this.d != null) {
            size += e.b(2, this.d);
        }
        if (this.e_3 != null) {
            size += e.b(3, this.e_3);
        }
        int total = size;
        if (this.f != null) {
            total = size + e.b(4, this.f);
        }
        return total;
    }
}
