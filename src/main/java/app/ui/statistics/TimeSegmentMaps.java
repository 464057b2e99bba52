/*
 * Maps each TimeSegment ordinal to a case number set at class load: WEEK gives 1, MONTH 2 and YEAR
 * 3, and any other slot, or one whose constant is not found at run time, stays 0.
 */
package app.ui.statistics;

import com.pritedor.android.domain.model.TimeSegment;

public abstract class TimeSegmentMaps {
    public static final int[] $SwitchMap$com$habit$android$domain$model$TimeSegment;

    static {
        int[] segmentMap = new int[TimeSegment.values().length];
        try {
            segmentMap[TimeSegment.WEEK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            segmentMap[TimeSegment.MONTH.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            segmentMap[TimeSegment.YEAR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$habit$android$domain$model$TimeSegment = segmentMap;
    }
}
