package com.example.AsymmetricGridView;

public final class R {
	public static final class id {
		public static int append_items = 0x7f0a031c;
		public static int debugging = 0x7f0a031f;
		public static int five_columns = 0x7f0a0319;
		public static int four_columns = 0x7f0a0318;
		public static int one_column = 0x7f0a0315;
		public static int onetwenty_dp_columns = 0x7f0a031a;
		public static int reordering = 0x7f0a031e;
		public static int reset_items = 0x7f0a031d;
		public static int three_columns = 0x7f0a0317;
		public static int two_columnns = 0x7f0a0316;
		public static int twoforty_dp_columns = 0x7f0a031b;
	}

	public static final class drawable {
		public static int ic_launcher = 0x7f020035;
		public static int item_divider_horizontal = 0x7f020042;
		public static int item_divider_vertical = 0x7f020043;
		public static int text_view_background_selector = 0x7f0200ad;
	}

	public static final class dimen {
		public static int activity_horizontal_margin = 0x7f080000;
		public static int activity_vertical_margin = 0x7f080001;
	}

	public static final class color {
		public static int dark_red = 0x7f070001;
		public static int red = 0x7f070000;

		public color() {
		}
	}

	public static final class layout {
		public static int activity_main = 0x7f03000a;
	}

	public static final class menu {
		public static int main = 0x7f0e0000;
	}

	public static final class string {
		public static int action_settings = 0x7f090002;
		public static int app_name = 0x7f090000;
		public static int hello_world = 0x7f090001;

		public string() {
		}
	}
}
