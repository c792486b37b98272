/*
 * Holds a fixed table of named int constants and nothing else: no methods and no state that
 * changes. Each value is a static final int set from a literal, so it is a compile-time constant
 * that Java copies into every class that reads it. The values are all distinct and rise in
 * declaration order.
 */
package appcompat.resources;

/**
 * Final, so it cannot be subclassed; callers read the values as ColorRes.name.
 */
public final class ColorRes {
    /**
     * The first value, 2130968576, is 16515071 below Integer.MAX_VALUE (2147483647), so every
     * literal here fits an int without an L suffix. Because callers inline these constants,
     * editing a number here changes nothing in already compiled callers until they are recompiled.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2130968576;
    public static final int abc_background_cache_hint_selector_material_light = 2130968577;
    public static final int abc_btn_colored_borderless_text_material = 2130968578;
    public static final int abc_btn_colored_text_material = 2130968579;
    public static final int abc_color_highlight_material = 2130968580;
    /**
     * Each _dark constant in this class is directly followed by its _light twin at the next value,
     * as with 2130968581 and 2130968582 here.
     */
    public static final int abc_hint_foreground_material_dark = 2130968581;
    public static final int abc_hint_foreground_material_light = 2130968582;
    public static final int abc_input_method_navigation_guard = 2130968583;
    public static final int abc_primary_text_disable_only_material_dark = 2130968584;
    public static final int abc_primary_text_disable_only_material_light = 2130968585;
    public static final int abc_primary_text_material_dark = 2130968586;
    public static final int abc_primary_text_material_light = 2130968587;
    public static final int abc_search_url_text = 2130968588;
    public static final int abc_search_url_text_normal = 2130968589;
    public static final int abc_search_url_text_pressed = 2130968590;
    public static final int abc_search_url_text_selected = 2130968591;
    public static final int abc_secondary_text_material_dark = 2130968592;
    public static final int abc_secondary_text_material_light = 2130968593;
    public static final int abc_tint_btn_checkable = 2130968594;
    public static final int abc_tint_default = 2130968595;
    public static final int abc_tint_edittext = 2130968596;
    public static final int abc_tint_seek_thumb = 2130968597;
    public static final int abc_tint_spinner = 2130968598;
    public static final int abc_tint_switch_track = 2130968599;
    public static final int accent_material_dark = 2130968600;
    public static final int accent_material_light = 2130968601;
    /**
     * Neighbouring lines need not differ by one: accent_material_light is 2130968601 and this is
     * 2130968605, so no value can be worked out from its position in the list.
     */
    public static final int background_floating_material_dark = 2130968605;
    public static final int background_floating_material_light = 2130968606;
    public static final int background_material_dark = 2130968607;
    public static final int background_material_light = 2130968608;
    public static final int bright_foreground_disabled_material_dark = 2130968610;
    public static final int bright_foreground_disabled_material_light = 2130968611;
    public static final int bright_foreground_inverse_material_dark = 2130968612;
    public static final int bright_foreground_inverse_material_light = 2130968613;
    public static final int bright_foreground_material_dark = 2130968614;
    public static final int bright_foreground_material_light = 2130968615;
    public static final int button_material_dark = 2130968620;
    public static final int button_material_light = 2130968621;
    public static final int dim_foreground_disabled_material_dark = 2130968625;
    public static final int dim_foreground_disabled_material_light = 2130968626;
    public static final int dim_foreground_material_dark = 2130968627;
    public static final int dim_foreground_material_light = 2130968628;
    public static final int error_color_material_dark = 2130968629;
    public static final int error_color_material_light = 2130968630;
    public static final int foreground_material_dark = 2130968631;
    public static final int foreground_material_light = 2130968632;
    public static final int highlighted_text_material_dark = 2130968633;
    public static final int highlighted_text_material_light = 2130968634;
    /**
     * The material_ constants run in single steps from 2130968635 to 2130968646, in the same order
     * as their names.
     */
    public static final int material_blue_grey_800 = 2130968635;
    public static final int material_blue_grey_900 = 2130968636;
    public static final int material_blue_grey_950 = 2130968637;
    public static final int material_deep_teal_200 = 2130968638;
    public static final int material_deep_teal_500 = 2130968639;
    public static final int material_grey_100 = 2130968640;
    public static final int material_grey_300 = 2130968641;
    public static final int material_grey_50 = 2130968642;
    public static final int material_grey_600 = 2130968643;
    public static final int material_grey_800 = 2130968644;
    public static final int material_grey_850 = 2130968645;
    public static final int material_grey_900 = 2130968646;
    public static final int notification_action_color_filter = 2130968647;
    public static final int notification_icon_bg_color = 2130968648;
    public static final int primary_dark_material_dark = 2130968649;
    public static final int primary_dark_material_light = 2130968650;
    public static final int primary_material_dark = 2130968651;
    public static final int primary_material_light = 2130968652;
    public static final int primary_text_default_material_dark = 2130968653;
    public static final int primary_text_default_material_light = 2130968654;
    public static final int primary_text_disabled_material_dark = 2130968655;
    public static final int primary_text_disabled_material_light = 2130968656;
    public static final int ripple_material_dark = 2130968657;
    public static final int ripple_material_light = 2130968658;
    public static final int secondary_text_default_material_dark = 2130968659;
    public static final int secondary_text_default_material_light = 2130968660;
    public static final int secondary_text_disabled_material_dark = 2130968661;
    public static final int secondary_text_disabled_material_light = 2130968662;
    public static final int switch_thumb_disabled_material_dark = 2130968663;
    public static final int switch_thumb_disabled_material_light = 2130968664;
    public static final int switch_thumb_material_dark = 2130968665;
    public static final int switch_thumb_material_light = 2130968666;
    public static final int switch_thumb_normal_material_dark = 2130968667;
    public static final int switch_thumb_normal_material_light = 2130968668;
    public static final int tooltip_background_dark = 2130968669;
    /**
     * The last value, 2130968670, is 94 above the first, so the 84 constants here spread over a
     * range of 95 numbers.
     */
    public static final int tooltip_background_light = 2130968670;
}
