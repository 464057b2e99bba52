/*
 * Holds its own TimeSegment ordinal table with the same contents as TimeSegmentMaps: WEEK 1, MONTH
 * 2, YEAR 3, other slots 0. The two are separate arrays, so a write to one leaves the other
 * unchanged.
 */
package app.ui.statistics;

import com.pritedor.android.domain.model.TimeSegment;

public abstract class TimeSegmentMapsAlt {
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
