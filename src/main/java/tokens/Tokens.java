package tokens;

import app.ui.compose.LambdaSaver;

/**
 * Shared constants built once at class load. Most are LambdaSaver values that pair a SaverSaveLambdas member with
 * the matching SaverRestoreLambdas member and take the same first argument, 21.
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
    public static final NonNullValueClassSaver sexdenary;
    public static final NonNullValueClassSaver septendenary;
    public static final NonNullValueClassSaver octodenary;
    public static final LambdaSaver novemdenary;
    public static final LambdaSaver vigenary;

    static {
        // Reading this field initializes SaverKt, if it is not already, before any constant below
        // is built.
        androidx.compose.runtime.saveable.Saver preloaded = androidx.compose.runtime.saveable.SaverKt.autoSaver();
        new LambdaSaver(21, SaverSaveLambdas.c, SaverRestoreLambdas.c);
        primary = new LambdaSaver(21, SaverSaveLambdas.f, SaverRestoreLambdas.f);
        secondary = new LambdaSaver(21, SaverSaveLambdas.g, SaverRestoreLambdas.g);
        tertiary = new LambdaSaver(21, SaverSaveLambdas.z, SaverRestoreLambdas.z);
        quaternary = new LambdaSaver(21, SaverSaveLambdas.y, SaverRestoreLambdas.y);
        quinary = new LambdaSaver(21, SaverSaveLambdas.l, SaverRestoreLambdas.l);
        senary = new LambdaSaver(21, SaverSaveLambdas.i, SaverRestoreLambdas.i);
        septenary = new LambdaSaver(21, SaverSaveLambdas.p, SaverRestoreLambdas.p);
        octonary = new LambdaSaver(21, SaverSaveLambdas.r, SaverRestoreLambdas.r);
        nonary = new LambdaSaver(21, SaverSaveLambdas.v, SaverRestoreLambdas.v);
        denary = new LambdaSaver(21, SaverSaveLambdas.s, SaverRestoreLambdas.s);
        undenary = new LambdaSaver(21, SaverSaveLambdas.t, SaverRestoreLambdas.t);
        duodenary = new LambdaSaver(21, SaverSaveLambdas.u, SaverRestoreLambdas.u);
        tredenary = new LambdaSaver(21, SaverSaveLambdas.k, SaverRestoreLambdas.k);
        quattuordenary = new LambdaSaver(21, SaverSaveLambdas.h, SaverRestoreLambdas.h);
        new LambdaSaver(21, SaverSaveLambdas.w, SaverRestoreLambdas.w);
        quindenary = new LambdaSaver(21, SaverSaveLambdas.q, SaverRestoreLambdas.q);
        // These three are NonNullValueClassSaver rather than LambdaSaver and take no 21 argument, so code typed on
        // LambdaSaver cannot use them.
        sexdenary = new NonNullValueClassSaver(SaverSaveLambdas.j, SaverRestoreLambdas.j);
        septendenary = new NonNullValueClassSaver(SaverSaveLambdas.x, SaverRestoreLambdas.x);
        octodenary = new NonNullValueClassSaver(SaverSaveLambdas.o, SaverRestoreLambdas.o);
        novemdenary = new LambdaSaver(21, SaverSaveLambdas.m, SaverRestoreLambdas.m);
        vigenary = new LambdaSaver(21, SaverSaveLambdas.n, SaverRestoreLambdas.n);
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
