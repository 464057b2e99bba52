package tokens;

import app.ui.compose.LambdaSaver;

/**
 * Shared constants built once at class load. Most are LambdaSaver values that pair a v_2 member with
 * the matching w_2 member and take the same first argument, 21.
 */
public abstract class Tokens {
    public static final LambdaSaver primary;
    public static final LambdaSaver secondary;
    public static final LambdaSaver tertiary;
    public static final LambdaSaver quaternary;
    public static final LambdaSaver quinary;
    public static final LambdaSaver senary;
    public static final LambdaSaver septenary;
    public static final LambdaSaver octonary;
    public static final LambdaSaver nonary;
    public static final LambdaSaver denary;
    public static final LambdaSaver undenary;
    public static final LambdaSaver duodenary;
    public static final LambdaSaver tredenary;
    public static final LambdaSaver quattuordenary;
    public static final LambdaSaver quindenary;
    public static final Habit2 sexdenary;
    public static final Habit2 septendenary;
    public static final Habit2 octodenary;
    public static final LambdaSaver novemdenary;
    public static final LambdaSaver vigenary;

    static {
        // Reading this field initializes SaverKt, if it is not already, before any constant below
        // is built.
        androidx.compose.runtime.saveable.Saver preloaded = androidx.compose.runtime.saveable.SaverKt.autoSaver();
        new LambdaSaver(21, v_2.c, w_2.c);
        primary = new LambdaSaver(21, v_2.f, w_2.f_2);
        secondary = new LambdaSaver(21, v_2.g, w_2.g);
        tertiary = new LambdaSaver(21, v_2.z, w_2.z);
        quaternary = new LambdaSaver(21, v_2.y, w_2.y);
        quinary = new LambdaSaver(21, v_2.l, w_2.l);
        senary = new LambdaSaver(21, v_2.i, w_2.i);
        septenary = new LambdaSaver(21, v_2.p, w_2.p);
        octonary = new LambdaSaver(21, v_2.r, w_2.r);
        nonary = new LambdaSaver(21, v_2.v, w_2.v);
        denary = new LambdaSaver(21, v_2.s, w_2.s);
        undenary = new LambdaSaver(21, v_2.t, w_2.t);
        duodenary = new LambdaSaver(21, v_2.u, w_2.u);
        tredenary = new LambdaSaver(21, v_2.k, w_2.k);
        quattuordenary = new LambdaSaver(21, v_2.h, w_2.h);
        new LambdaSaver(21, v_2.w, w_2.w);
        quindenary = new LambdaSaver(21, v_2.q, w_2.q);
        // These three are Habit2 rather than LambdaSaver and take no 21 argument, so code typed on
        // LambdaSaver cannot use them.
        sexdenary = new Habit2(v_2.j, w_2.j);
        septendenary = new Habit2(v_2.x, w_2.x);
        octodenary = new Habit2(v_2.o, w_2.o);
        novemdenary = new LambdaSaver(21, v_2.m, w_2.m);
        vigenary = new LambdaSaver(21, v_2.n, w_2.n);
    }

    /**
     * Returns the saved result, or Boolean false when value is null or saver.save returns null.
     * Callers get a non-null value or FALSE, never null. saver is not touched when value is null.
     */
    public static final Object saveOrFalse(Object value, androidx.compose.runtime.saveable.Saver saver, androidx.compose.runtime.saveable.SaverScope scope) {
        if (value != null && (value = saver.save(scope, value)) != null) {
            return value;
        }
        return false;
    }
}
