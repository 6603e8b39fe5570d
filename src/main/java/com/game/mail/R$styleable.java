/*
 * Static tables that tie custom view attributes to positions. Each int[] lists attribute ids in
 * ascending order, and each Prefix_suffix constant is the index of one attribute within the array
 * of the same prefix. A view reads its styled attributes with such an array, then pulls single
 * values out of the result with the index constants, so an array and its constants must change
 * together. Within each group the indices start at 0 and follow the alphabetical order of the
 * suffix.
 */
package com.game.mail;

public final class R$styleable {
   /**
    * Its four entries line up with the CheckColorView_ indices 0 to 3, even though the array name
    * carries the extra Attrs suffix.
    */
   public static final int[] CheckColorViewAttrs;
   public static final int CheckColorView_ccv_border_margin = 0;
   public static final int CheckColorView_ccv_border_width = 1;
   public static final int CheckColorView_ccv_checked = 2;
   public static final int CheckColorView_ccv_color = 3;
   public static final int CheckedImageView_checkedSrc = 0;
   public static final int CheckedImageView_isChecked = 1;
   public static final int CheckedImageView_uncheckedSrc = 2;
   public static final int CircleImageView_civ_border_color = 0;
   public static final int CircleImageView_civ_border_overlay = 1;
   public static final int CircleImageView_civ_border_width = 2;
   public static final int CircleImageView_civ_circle_background_color = 3;
   /**
    * Three entries, matching indices 0 (indicatorColor) through 2 (orientation).
    */
   public static final int[] ColorPickerView;
   public static final int ColorPickerView_indicatorColor = 0;
   public static final int ColorPickerView_indicatorEnable = 1;
   public static final int ColorPickerView_orientation = 2;
   /**
    * Twelve indices, 0 to 11, sorted by suffix, so corner_radius (4) falls between the bottom and
    * top per-corner radii.
    */
   public static final int RoundImageView_border_color = 0;
   public static final int RoundImageView_border_width = 1;
   public static final int RoundImageView_corner_bottom_left_radius = 2;
   public static final int RoundImageView_corner_bottom_right_radius = 3;
   public static final int RoundImageView_corner_radius = 4;
   public static final int RoundImageView_corner_top_left_radius = 5;
   public static final int RoundImageView_corner_top_right_radius = 6;
   public static final int RoundImageView_inner_border_color = 7;
   public static final int RoundImageView_inner_border_width = 8;
   public static final int RoundImageView_is_circle = 9;
   public static final int RoundImageView_is_cover_src = 10;
   public static final int RoundImageView_mask_color = 11;
   /**
    * Largest table, with 32 entries for indices 0 to 31. Inserting an attribute alphabetically
    * shifts every later index by one; adding one after scale_type, for example, moves everything
    * from 13 onward.
    */
   public static final int[] ShapeView;
   public static final int ShapeView_border_gradient = 0;
   public static final int ShapeView_bottom_left_radius = 1;
   public static final int ShapeView_bottom_right_radius = 2;
   public static final int ShapeView_center_color = 3;
   public static final int ShapeView_color_orientation = 4;
   public static final int ShapeView_corners_radius = 5;
   public static final int ShapeView_drawable_direction = 6;
   public static final int ShapeView_end_color = 7;
   public static final int ShapeView_pressed_center_color = 8;
   public static final int ShapeView_pressed_end_color = 9;
   public static final int ShapeView_pressed_solid_color = 10;
   public static final int ShapeView_pressed_start_color = 11;
   public static final int ShapeView_scale_type = 12;
   public static final int ShapeView_select_center_color = 13;
   public static final int ShapeView_select_drawable = 14;
   public static final int ShapeView_select_end_color = 15;
   public static final int ShapeView_select_solid_color = 16;
   public static final int ShapeView_select_start_color = 17;
   public static final int ShapeView_select_stroke_color = 18;
   public static final int ShapeView_select_stroke_width = 19;
   public static final int ShapeView_selected_reset_background = 20;
   public static final int ShapeView_shape_view = 21;
   public static final int ShapeView_solid_color = 22;
   public static final int ShapeView_start_color = 23;
   public static final int ShapeView_stroke_color = 24;
   public static final int ShapeView_stroke_direction = 25;
   public static final int ShapeView_stroke_space = 26;
   public static final int ShapeView_stroke_width = 27;
   public static final int ShapeView_text_gradient = 28;
   public static final int ShapeView_top_left_radius = 29;
   public static final int ShapeView_top_right_radius = 30;
   public static final int ShapeView_unselect_drawable = 31;
   /**
    * Twenty entries for indices 0 to 19. The ids here are consecutive, so position n holds the
    * first id plus n.
    */
   public static final int[] SwitchButton;
   public static final int SwitchButton_sb_background = 0;
   public static final int SwitchButton_sb_border_width = 1;
   public static final int SwitchButton_sb_button_color = 2;
   public static final int SwitchButton_sb_checked = 3;
   public static final int SwitchButton_sb_checked_color = 4;
   public static final int SwitchButton_sb_checkedbutton_color = 5;
   public static final int SwitchButton_sb_checkline_color = 6;
   public static final int SwitchButton_sb_checkline_width = 7;
   public static final int SwitchButton_sb_effect_duration = 8;
   public static final int SwitchButton_sb_enable_effect = 9;
   public static final int SwitchButton_sb_shadow_color = 10;
   public static final int SwitchButton_sb_shadow_effect = 11;
   public static final int SwitchButton_sb_shadow_offset = 12;
   public static final int SwitchButton_sb_shadow_radius = 13;
   public static final int SwitchButton_sb_show_indicator = 14;
   public static final int SwitchButton_sb_uncheck_color = 15;
   public static final int SwitchButton_sb_uncheckbutton_color = 16;
   public static final int SwitchButton_sb_uncheckcircle_color = 17;
   public static final int SwitchButton_sb_uncheckcircle_radius = 18;
   public static final int SwitchButton_sb_uncheckcircle_width = 19;
   /**
    * Three entries: hint, text and title at 0, 1 and 2.
    */
   public static final int[] TitleWithInputView;
   public static final int TitleWithInputView_hint = 0;
   public static final int TitleWithInputView_text = 1;
   public static final int TitleWithInputView_title = 2;
   /**
    * Four entries for backColor, pageSubtitle, pageTitle and statusColor, at indices 0 to 3.
    */
   public static final int[] ToolbarWithStatus;
   public static final int ToolbarWithStatus_backColor = 0;
   public static final int ToolbarWithStatus_pageSubtitle = 1;
   public static final int ToolbarWithStatus_pageTitle = 2;
   public static final int ToolbarWithStatus_statusColor = 3;

   static {
      // The arrays are filled once, at class initialisation, and are not reassigned afterwards.
      // Each literal's length equals its group's highest index plus one.
      CheckColorViewAttrs = new int[]{2130903253, 2130903254, 2130903255, 2130903256};
      ColorPickerView = new int[]{2130903274, 2130903707, 2130904898};
      // Entry k belongs to the constant whose value is k, so entry 21 is shape_view and entry 31
      // is unselect_drawable.
      ShapeView = new int[]{
         2130903199,
         2130903207,
         2130903208,
         2130903258,
         2130903375,
         2130903419,
         2130903479,
         2130903513,
         2130904032,
         2130904033,
         2130904034,
         2130904035,
         2130904508,
         2130904536,
         2130904537,
         2130904538,
         2130904539,
         2130904540,
         2130904541,
         2130904542,
         2130904545,
         2130904555,
         2130904579,
         2130904657,
         2130904670,
         2130904671,
         2130904672,
         2130904673,
         2130904788,
         2130904874,
         2130904875,
         2130904899
      };
      SwitchButton = new int[]{
         2130904487,
         2130904488,
         2130904489,
         2130904490,
         2130904491,
         2130904492,
         2130904493,
         2130904494,
         2130904495,
         2130904496,
         2130904497,
         2130904498,
         2130904499,
         2130904500,
         2130904501,
         2130904502,
         2130904503,
         2130904504,
         2130904505,
         2130904506
      };
      TitleWithInputView = new int[]{2130903626, 2130904726, 2130904815};
      ToolbarWithStatus = new int[]{2130903132, 2130903999, 2130904000, 2130904667};
   }
}
