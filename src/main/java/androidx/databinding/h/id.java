package androidx.databinding.h;

/**
 * Each field is a compile-time constant int, so any class that reads it gets the value copied in
 * when it is compiled. Changing a number here leaves those classes on the old value until they are
 * rebuilt. The values are all distinct and increase down the list.
 */
public final class id {
    public static final int action_container = 2131296303;
    public static final int action_divider = 2131296305;
    public static final int action_image = 2131296306;
    public static final int action_text = 2131296312;
    public static final int actions = 2131296313;
    public static final int async = 2131296323;
    public static final int blocking = 2131296328;
    public static final int bottom = 2131296329;
    public static final int chronometer = 2131296343;
    public static final int dataBinding = 2131296359;
    public static final int end = 2131296375;
    public static final int forever = 2131296387;
    public static final int icon = 2131296395;
    public static final int icon_group = 2131296396;
    public static final int info = 2131296416;
    public static final int italic = 2131296418;
    public static final int left = 2131296450;
    public static final int line1 = 2131296452;
    public static final int line3 = 2131296453;
    public static final int none = 2131296478;
    public static final int normal = 2131296479;
    public static final int notification_background = 2131296480;
    public static final int notification_main_column = 2131296481;
    public static final int notification_main_column_container = 2131296482;
    public static final int right = 2131296502;
    public static final int right_icon = 2131296503;
    public static final int right_side = 2131296504;
    public static final int start = 2131296547;
    public static final int tag_transition_group = 2131296559;
    public static final int tag_unhandled_key_event_manager = 2131296560;
    public static final int tag_unhandled_key_listeners = 2131296561;
    public static final int text = 2131296562;
    public static final int text2 = 2131296563;
    public static final int time = 2131296580;
    public static final int title = 2131296581;
    public static final int top = 2131296585;
}
