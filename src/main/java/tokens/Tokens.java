package tokens;

/**
 * Shared constants built once at class load. Most are b.d0_2 values that pair a v_2 member with
 * the matching w_2 member and take the same first argument, 21.
 */
public abstract class Tokens {
    public static final b.d0_2 primary;
    public static final b.d0_2 secondary;
    public static final b.d0_2 tertiary;
    public static final b.d0_2 quaternary;
    public static final b.d0_2 quinary;
    public static final b.d0_2 senary;
    public static final b.d0_2 septenary;
    public static final b.d0_2 octonary;
    public static final b.d0_2 nonary;
    public static final b.d0_2 denary;
    public static final b.d0_2 undenary;
    public static final b.d0_2 duodenary;
    public static final b.d0_2 tredenary;
    public static final b.d0_2 quattuordenary;
    public static final b.d0_2 quindenary;
    public static final Habit2 sexdenary;
    public static final Habit2 septendenary;
    public static final Habit2 octodenary;
    public static final b.d0_2 novemdenary;
    public static final b.d0_2 vigenary;

    static {
        // Reading this field initializes x0.o_2, if it is not already, before any constant below
        // is built.
        androidx.compose.runtime.saveable.Saver preloaded = androidx.compose.runtime.saveable.SaverKt.autoSaver();
        new b.d0_2(21, v_2.c, w_2.c);
        primary = new b.d0_2(21, v_2.f, w_2.f_2);
        secondary = new b.d0_2(21, v_2.g, w_2.g);
        tertiary = new b.d0_2(21, v_2.z, w_2.z);
        quaternary = new b.d0_2(21, v_2.y, w_2.y);
        quinary = new b.d0_2(21, v_2.l, w_2.l);
        senary = new b.d0_2(21, v_2.i, w_2.i);
        septenary = new b.d0_2(21, v_2.p, w_2.p);
        octonary = new b.d0_2(21, v_2.r, w_2.r);
        nonary = new b.d0_2(21, v_2.v, w_2.v);
        denary = new b.d0_2(21, v_2.s, w_2.s);
        undenary = new b.d0_2(21, v_2.t, w_2.t);
        duodenary = new b.d0_2(21, v_2.u, w_2.u);
        tredenary = new b.d0_2(21, v_2.k, w_2.k);
        quattuordenary = new b.d0_2(21, v_2.h, w_2.h);
        new b.d0_2(21, v_2.w, w_2.w);
        quindenary = new b.d0_2(21, v_2.q, w_2.q);
        // These three are Habit2 rather than b.d0_2 and take no 21 argument, so code typed on
        // b.d0_2 cannot use them.
        sexdenary = new Habit2(v_2.j, w_2.j);
        septendenary = new Habit2(v_2.x, w_2.x);
        octodenary = new Habit2(v_2.o, w_2.o);
        novemdenary = new b.d0_2(21, v_2.m, w_2.m);
        vigenary = new b.d0_2(21, v_2.n, w_2.n);
    }

    /**
     * Returns the lookup result, or Boolean false when obj is null or source.f returns null.
     * Callers get a non-null value or FALSE, never null. source is not touched when obj is null.
     */
    public static final Object lookupOrFalse(Object obj, androidx.compose.runtime.saveable.Saver source, androidx.compose.runtime.saveable.SaverScope key) {
        if (obj != null && (obj = source.save(key, obj)) != null) {
            return obj;
        }
        return false;
    }
}
