/*
 * Holds int constants in two groups. The first is a long run of RES_ fields whose names repeat
 * their literal values. They are compile-time constants, so any code reading them gets the number
 * built in at compile time. The second group gives symbolic names to fields of the imported R.id
 * class, each copying the R.id field of the same name. Nothing ties the two groups together, and a
 * RES_ literal matches an R.id value only if the numbers happen to agree.
 */
package app.res4;

import com.dravetix.paint.R;

public final class ResourceIds {

	/**
	 * The RES_ fields are not in numeric order, so find one by its name rather than by position.
	 * Each name and literal must change together, or the name stops telling the value.
	 */
	public static final int RES_2131231117 = 2131231117;

	public static final int RES_2131231738 = 2131231738;

	public static final int RES_2131231626 = 2131231626;

	public static final int RES_2131231304 = 2131231304;

	public static final int RES_2131231644 = 2131231644;

	public static final int RES_2131231616 = 2131231616;

	public static final int RES_2131231133 = 2131231133;

	public static final int RES_2131231175 = 2131231175;

	public static final int RES_2131230971 = 2131230971;

	public static final int RES_2131231118 = 2131231118;

	public static final int RES_2131231463 = 2131231463;

	public static final int RES_2131230975 = 2131230975;

	public static final int RES_2131231213 = 2131231213;

	public static final int RES_2131231726 = 2131231726;

	public static final int RES_2131231645 = 2131231645;

	public static final int RES_2131231754 = 2131231754;

	public static final int RES_2131231464 = 2131231464;

	public static final int RES_2131231106 = 2131231106;

	public static final int RES_2131231031 = 2131231031;

	public static final int RES_2131231694 = 2131231694;

	public static final int RES_2131231170 = 2131231170;

	public static final int RES_2131231676 = 2131231676;

	public static final int RES_2131231129 = 2131231129;

	public static final int RES_2131231665 = 2131231665;

	public static final int RES_2131231107 = 2131231107;

	public static final int RES_2131231711 = 2131231711;

	public static final int RES_2131231315 = 2131231315;

	public static final int RES_2131231693 = 2131231693;

	public static final int RES_2131231100 = 2131231100;

	public static final int RES_2131230969 = 2131230969;

	public static final int RES_2131230821 = 2131230821;

	public static final int RES_2131231185 = 2131231185;

	public static final int RES_2131231705 = 2131231705;

	public static final int RES_2131231189 = 2131231189;

	public static final int RES_2131231120 = 2131231120;

	public static final int RES_2131231716 = 2131231716;

	public static final int RES_2131231159 = 2131231159;

	public static final int RES_2131231679 = 2131231679;

	public static final int RES_2131231903 = 2131231903;

	public static final int RES_2131231722 = 2131231722;

	public static final int RES_2131231209 = 2131231209;

	public static final int RES_2131231210 = 2131231210;

	public static final int RES_2131231759 = 2131231759;

	public static final int RES_2131231177 = 2131231177;

	public static final int RES_2131231121 = 2131231121;

	public static final int RES_2131230973 = 2131230973;

	public static final int RES_2131231162 = 2131231162;

	public static final int RES_2131231431 = 2131231431;

	public static final int RES_2131231033 = 2131231033;

	public static final int RES_2131231430 = 2131231430;

	public static final int RES_2131231735 = 2131231735;

	public static final int RES_2131231649 = 2131231649;

	public static final int RES_2131231196 = 2131231196;

	public static final int RES_2131231215 = 2131231215;

	public static final int RES_2131231832 = 2131231832;

	public static final int RES_2131231188 = 2131231188;

	public static final int RES_2131231789 = 2131231789;

	public static final int RES_2131231200 = 2131231200;

	public static final int RES_2131231466 = 2131231466;

	public static final int RES_2131231122 = 2131231122;

	public static final int RES_2131231276 = 2131231276;

	public static final int RES_2131231116 = 2131231116;

	public static final int RES_2131231017 = 2131231017;

	public static final int RES_2131231717 = 2131231717;

	public static final int RES_2131231684 = 2131231684;

	public static final int RES_2131231240 = 2131231240;

	public static final int RES_2131231706 = 2131231706;

	public static final int RES_2131231429 = 2131231429;

	public static final int RES_2131231874 = 2131231874;

	public static final int RES_2131231305 = 2131231305;

	public static final int RES_2131231099 = 2131231099;

	public static final int RES_2131231685 = 2131231685;

	public static final int RES_2131231084 = 2131231084;

	public static final int RES_2131231712 = 2131231712;

	public static final int RES_2131231032 = 2131231032;

	public static final int RES_2131231670 = 2131231670;

	public static final int RES_2131231035 = 2131231035;

	public static final int RES_2131231212 = 2131231212;

	public static final int RES_2131231786 = 2131231786;

	public static final int RES_2131231639 = 2131231639;

	public static final int RES_2131231275 = 2131231275;

	public static final int RES_2131231780 = 2131231780;

	public static final int RES_2131231127 = 2131231127;

	public static final int RES_2131231623 = 2131231623;

	public static final int RES_2131231190 = 2131231190;

	public static final int RES_2131231887 = 2131231887;

	public static final int RES_2131231715 = 2131231715;

	public static final int RES_2131231098 = 2131231098;

	public static final int RES_2131231880 = 2131231880;

	public static final int RES_2131230970 = 2131230970;

	public static final int RES_2131230977 = 2131230977;

	public static final int RES_2131231459 = 2131231459;

	public static final int RES_2131231667 = 2131231667;

	public static final int RES_2131230966 = 2131230966;

	public static final int RES_2131231697 = 2131231697;

	public static final int RES_2131231447 = 2131231447;

	public static final int RES_2131231428 = 2131231428;

	public static final int RES_2131231458 = 2131231458;

	public static final int RES_2131231914 = 2131231914;

	public static final int RES_2131231875 = 2131231875;

	public static final int RES_2131231727 = 2131231727;

	public static final int RES_2131231105 = 2131231105;

	public static final int RES_2131230967 = 2131230967;

	public static final int RES_2131231126 = 2131231126;

	public static final int RES_2131231094 = 2131231094;

	public static final int RES_2131231658 = 2131231658;

	public static final int RES_2131231772 = 2131231772;

	public static final int RES_2131231271 = 2131231271;

	public static final int RES_2131231157 = 2131231157;

	public static final int RES_2131231207 = 2131231207;

	public static final int RES_2131231675 = 2131231675;

	public static final int RES_2131231781 = 2131231781;

	public static final int RES_2131231091 = 2131231091;

	public static final int RES_2131231135 = 2131231135;

	public static final int RES_2131231677 = 2131231677;

	public static final int RES_2131231204 = 2131231204;

	public static final int RES_2131231690 = 2131231690;

	public static final int RES_2131231689 = 2131231689;

	public static final int RES_2131231682 = 2131231682;

	public static final int RES_2131231683 = 2131231683;

	public static final int RES_2131231180 = 2131231180;

	public static final int RES_2131231725 = 2131231725;

	public static final int RES_2131230981 = 2131230981;

	public static final int RES_2131231879 = 2131231879;

	public static final int RES_2131231465 = 2131231465;

	public static final int RES_2131231096 = 2131231096;

	public static final int RES_2131231783 = 2131231783;

	public static final int RES_2131231202 = 2131231202;

	public static final int RES_2131231316 = 2131231316;

	public static final int RES_2131231707 = 2131231707;

	public static final int RES_2131231521 = 2131231521;

	public static final int RES_2131231455 = 2131231455;

	public static final int RES_2131231655 = 2131231655;

	public static final int RES_2131231168 = 2131231168;

	public static final int RES_2131231651 = 2131231651;

	public static final int RES_2131231664 = 2131231664;

	public static final int RES_2131231802 = 2131231802;

	public static final int RES_2131231627 = 2131231627;

	public static final int RES_2131231125 = 2131231125;

	public static final int RES_2131231681 = 2131231681;

	public static final int RES_2131231214 = 2131231214;

	public static final int RES_2131231134 = 2131231134;

	public static final int RES_2131231678 = 2131231678;

	public static final int RES_2131230964 = 2131230964;

	public static final int RES_2131231637 = 2131231637;

	public static final int RES_2131231660 = 2131231660;

	public static final int RES_2131231208 = 2131231208;

	public static final int RES_2131231669 = 2131231669;

	public static final int RES_2131231688 = 2131231688;

	public static final int RES_2131231647 = 2131231647;

	public static final int RES_2131231078 = 2131231078;

	public static final int RES_2131231698 = 2131231698;

	public static final int RES_2131230823 = 2131230823;

	public static final int RES_2131231450 = 2131231450;

	public static final int RES_2131231462 = 2131231462;

	public static final int RES_2131231169 = 2131231169;

	public static final int RES_2131231784 = 2131231784;

	public static final int RES_2131231184 = 2131231184;

	public static final int RES_2131231628 = 2131231628;

	public static final int RES_2131231687 = 2131231687;

	public static final int RES_2131231638 = 2131231638;

	public static final int RES_2131231119 = 2131231119;

	public static final int RES_2131231174 = 2131231174;

	public static final int RES_2131231672 = 2131231672;

	public static final int RES_2131231662 = 2131231662;

	public static final int RES_2131231710 = 2131231710;

	public static final int RES_2131231115 = 2131231115;

	public static final int RES_2131231231 = 2131231231;

	public static final int RES_2131231195 = 2131231195;

	public static final int RES_2131231723 = 2131231723;

	public static final int RES_2131230974 = 2131230974;

	public static final int RES_2131231193 = 2131231193;

	public static final int RES_2131231668 = 2131231668;

	public static final int RES_2131231163 = 2131231163;

	public static final int RES_2131231696 = 2131231696;

	public static final int RES_2131231771 = 2131231771;

	public static final int RES_2131230915 = 2131230915;

	public static final int RES_2131231018 = 2131231018;

	public static final int RES_2131231674 = 2131231674;

	public static final int RES_2131231088 = 2131231088;

	public static final int RES_2131231187 = 2131231187;

	public static final int RES_2131231624 = 2131231624;

	public static final int RES_2131231034 = 2131231034;

	public static final int RES_2131230978 = 2131230978;

	public static final int RES_2131231460 = 2131231460;

	public static final int RES_2131231042 = 2131231042;

	public static final int RES_2131231686 = 2131231686;

	public static final int RES_2131231709 = 2131231709;

	public static final int RES_2131231663 = 2131231663;

	public static final int RES_2131231041 = 2131231041;

	public static final int RES_2131231123 = 2131231123;

	public static final int RES_2131231178 = 2131231178;

	public static final int RES_2131231092 = 2131231092;

	public static final int RES_2131231064 = 2131231064;

	public static final int RES_2131230801 = 2131230801;

	public static final int RES_2131231695 = 2131231695;

	public static final int RES_2131231618 = 2131231618;

	public static final int RES_2131231136 = 2131231136;

	public static final int RES_2131231317 = 2131231317;

	public static final int RES_2131231785 = 2131231785;

	public static final int RES_2131230802 = 2131230802;

	public static final int RES_2131231147 = 2131231147;

	public static final int RES_2131231176 = 2131231176;

	public static final int RES_2131231132 = 2131231132;

	public static final int RES_2131231646 = 2131231646;

	public static final int RES_2131231461 = 2131231461;

	public static final int RES_2131231179 = 2131231179;

	public static final int RES_2131230965 = 2131230965;

	public static final int RES_2131231713 = 2131231713;

	public static final int RES_2131231882 = 2131231882;

	public static final int RES_2131231876 = 2131231876;

	public static final int RES_2131231657 = 2131231657;

	public static final int RES_2131231680 = 2131231680;

	public static final int RES_2131231161 = 2131231161;

	public static final int RES_2131231878 = 2131231878;

	public static final int RES_2131231181 = 2131231181;

	public static final int RES_2131231724 = 2131231724;

	public static final int RES_2131231128 = 2131231128;

	public static final int RES_2131231762 = 2131231762;

	public static final int RES_2131230976 = 2131230976;

	public static final int RES_2131231873 = 2131231873;

	public static final int RES_2131231039 = 2131231039;

	public static final int RES_2131230963 = 2131230963;

	public static final int RES_2131231043 = 2131231043;

	public static final int RES_2131231643 = 2131231643;

	public static final int RES_2131231782 = 2131231782;

	public static final int RES_2131231720 = 2131231720;

	public static final int RES_2131231673 = 2131231673;

	public static final int RES_2131231691 = 2131231691;

	public static final int RES_2131231083 = 2131231083;

	public static final int RES_2131231075 = 2131231075;

	public static final int RES_2131231220 = 2131231220;

	public static final int RES_2131231719 = 2131231719;

	public static final int RES_2131231232 = 2131231232;

	public static final int RES_2131231625 = 2131231625;

	public static final int RES_2131231881 = 2131231881;

	public static final int RES_2131231661 = 2131231661;

	public static final int RES_2131230968 = 2131230968;

	public static final int RES_2131231102 = 2131231102;

	public static final int RES_2131231913 = 2131231913;

	public static final int RES_2131230822 = 2131230822;

	public static final int RES_2131231656 = 2131231656;

	public static final int RES_2131231194 = 2131231194;

	public static final int RES_2131231721 = 2131231721;

	public static final int RES_2131231104 = 2131231104;

	public static final int RES_2131231666 = 2131231666;

	public static final int RES_2131231648 = 2131231648;

	public static final int RES_2131231306 = 2131231306;

	public static final int RES_2131231077 = 2131231077;

	public static final int RES_2131230979 = 2131230979;

	public static final int RES_2131231110 = 2131231110;

	public static final int RES_2131231708 = 2131231708;

	public static final int RES_2131231216 = 2131231216;

	public static final int RES_2131231272 = 2131231272;

	public static final int RES_2131231192 = 2131231192;

	public static final int RES_2131231182 = 2131231182;

	public static final int RES_2131231095 = 2131231095;

	public static final int RES_2131231206 = 2131231206;

	public static final int RES_2131231877 = 2131231877;

	public static final int RES_2131231888 = 2131231888;

	public static final int RES_2131231659 = 2131231659;

	public static final int RES_2131230914 = 2131230914;

	public static final int RES_2131231671 = 2131231671;

	public static final int RES_2131231718 = 2131231718;

	public static final int RES_2131231883 = 2131231883;

	public static final int RES_2131231714 = 2131231714;

	public static final int RES_2131231790 = 2131231790;

	public static final int RES_2131231205 = 2131231205;

	public static final int RES_2131231103 = 2131231103;

	public static final int RES_2131231617 = 2131231617;

	public static final int RES_2131231093 = 2131231093;

	public static final int RES_2131231108 = 2131231108;

	public static final int RES_2131231025 = 2131231025;

	public static final int RES_2131231871 = 2131231871;

	public static final int RES_2131231191 = 2131231191;

	public static final int RES_2131231704 = 2131231704;

	public static final int RES_2131231728 = 2131231728;

	public static final int RES_2131231186 = 2131231186;

	public static final int RES_2131231085 = 2131231085;

	public static final int RES_2131231183 = 2131231183;

	public static final int RES_2131230972 = 2131230972;


	// Symbolic names for the ids the bindings, adapters and views read, taken from aapt's R.
	public static final int actionButton = R.id.actionButton;
	public static final int actionText = R.id.actionText;
	public static final int addressText = R.id.addressText;
	public static final int articleActionId = R.id.articleActionId;
	public static final int articleBackId = R.id.articleBackId;
	public static final int articleBottomId = R.id.articleBottomId;
	public static final int articleCloseId = R.id.articleCloseId;
	public static final int articleContentId = R.id.articleContentId;
	public static final int articleHeadId = R.id.articleHeadId;
	public static final int articleMiddleId = R.id.articleMiddleId;
	public static final int articleMoreId = R.id.articleMoreId;
	public static final int articleNameId = R.id.articleNameId;
	public static final int articlePanelId = R.id.articlePanelId;
	public static final int articlePriceId = R.id.articlePriceId;
	public static final int articleRecyclerId = R.id.articleRecyclerId;
	public static final int articleShareId = R.id.articleShareId;
	public static final int articleSubtitleId = R.id.articleSubtitleId;
	public static final int articleTitleId = R.id.articleTitleId;
	public static final int articleTopId = R.id.articleTopId;
	public static final int bannerId = R.id.bannerId;
	public static final int bannerView = R.id.bannerView;
	public static final int containerFirst = R.id.containerFirst;
	public static final int containerFourth = R.id.containerFourth;
	public static final int containerLayoutId = R.id.containerLayoutId;
	public static final int containerSecond = R.id.containerSecond;
	public static final int containerThird = R.id.containerThird;
	public static final int contentLayout = R.id.contentLayout;
	public static final int countText = R.id.countText;
	public static final int coverImage = R.id.coverImage;
	public static final int creditSeekbar = R.id.creditSeekbar;
	public static final int creditsTextView = R.id.creditsTextView;
	public static final int dateText = R.id.dateText;
	public static final int descriptionText = R.id.descriptionText;
	public static final int emptyLoginView = R.id.emptyLoginView;
	/**
	 * The error_ names keep their underscores because the right-hand side must spell the R.id
	 * field exactly. Only the left-hand name could be changed freely.
	 */
	public static final int error_button = R.id.error_button;
	public static final int error_content = R.id.error_content;
	public static final int error_image = R.id.error_image;
	public static final int error_text = R.id.error_text;
	public static final int firstItem = R.id.firstItem;
	public static final int firstRow = R.id.firstRow;
	public static final int footerLayout = R.id.footerLayout;
	public static final int fourthRow = R.id.fourthRow;
	public static final int headView = R.id.headView;
	public static final int headerLayout = R.id.headerLayout;
	public static final int hintText = R.id.hintText;
	public static final int iconImage = R.id.iconImage;
	public static final int imageFirst = R.id.imageFirst;
	public static final int imageFourth = R.id.imageFourth;
	public static final int imageSecond = R.id.imageSecond;
	public static final int imageThird = R.id.imageThird;
	public static final int inputFirst = R.id.inputFirst;
	public static final int inputSecond = R.id.inputSecond;
	public static final int ivImage = R.id.ivImage;
	public static final int ivItemImage = R.id.ivItemImage;
	public static final int ivItemIngImage = R.id.ivItemIngImage;
	public static final int ivItemVipStyle = R.id.ivItemVipStyle;
	public static final int ivPicture = R.id.ivPicture;
	public static final int ivQuickImage = R.id.ivQuickImage;
	public static final int ivSelected = R.id.ivSelected;
	public static final int ivVipTag = R.id.ivVipTag;
	/**
	 * The underscore names, iv_ here and tv_ further down, also mirror R.id spelling exactly,
	 * beside the camel-case ones.
	 */
	public static final int iv_arrow = R.id.iv_arrow;
	public static final int iv_banner_image = R.id.iv_banner_image;
	public static final int iv_button_bg = R.id.iv_button_bg;
	public static final int iv_loading = R.id.iv_loading;
	public static final int labelEighth = R.id.labelEighth;
	public static final int labelFifth = R.id.labelFifth;
	public static final int labelFirst = R.id.labelFirst;
	public static final int labelFourth = R.id.labelFourth;
	public static final int labelNinth = R.id.labelNinth;
	public static final int labelSecond = R.id.labelSecond;
	public static final int labelSeventh = R.id.labelSeventh;
	public static final int labelSixth = R.id.labelSixth;
	public static final int labelTenth = R.id.labelTenth;
	public static final int labelText = R.id.labelText;
	public static final int labelThird = R.id.labelThird;
	public static final int layoutEighth = R.id.layoutEighth;
	public static final int layoutFifth = R.id.layoutFifth;
	public static final int layoutFirst = R.id.layoutFirst;
	public static final int layoutFourth = R.id.layoutFourth;
	public static final int layoutNinth = R.id.layoutNinth;
	public static final int layoutSecond = R.id.layoutSecond;
	public static final int layoutSeventh = R.id.layoutSeventh;
	public static final int layoutSixth = R.id.layoutSixth;
	public static final int layoutThird = R.id.layoutThird;
	public static final int listFifth = R.id.listFifth;
	public static final int listFirst = R.id.listFirst;
	public static final int listFourth = R.id.listFourth;
	public static final int listSecond = R.id.listSecond;
	public static final int listSixth = R.id.listSixth;
	public static final int listThird = R.id.listThird;
	public static final int nameText = R.id.nameText;
	public static final int noteText = R.id.noteText;
	public static final int orderActionButton = R.id.orderActionButton;
	public static final int orderIdText = R.id.orderIdText;
	public static final int orderNameText = R.id.orderNameText;
	public static final int orderPriceText = R.id.orderPriceText;
	public static final int orderStatusText = R.id.orderStatusText;
	public static final int orderTimeText = R.id.orderTimeText;
	public static final int originalPriceText = R.id.originalPriceText;
	public static final int pagerIndicator = R.id.pagerIndicator;
	public static final int phoneText = R.id.phoneText;
	public static final int postAnimation = R.id.postAnimation;
	public static final int postContainer = R.id.postContainer;
	public static final int postCount = R.id.postCount;
	public static final int postDescription = R.id.postDescription;
	public static final int postExpandableText = R.id.postExpandableText;
	public static final int postFirstButton = R.id.postFirstButton;
	public static final int postGroup = R.id.postGroup;
	public static final int postHeadView = R.id.postHeadView;
	public static final int postImage = R.id.postImage;
	public static final int postPhoto = R.id.postPhoto;
	public static final int postSecondButton = R.id.postSecondButton;
	public static final int postSubtitle = R.id.postSubtitle;
	public static final int postThirdButton = R.id.postThirdButton;
	public static final int postTime = R.id.postTime;
	public static final int postTitle = R.id.postTitle;
	public static final int priceInfoSubtitleId = R.id.priceInfoSubtitleId;
	public static final int priceInfoTitleId = R.id.priceInfoTitleId;
	public static final int priceText = R.id.priceText;
	public static final int primaryTextId = R.id.primaryTextId;
	public static final int profileBottomPanel = R.id.profileBottomPanel;
	public static final int profileEighthRow = R.id.profileEighthRow;
	public static final int profileFifthRow = R.id.profileFifthRow;
	public static final int profileFirstEdit = R.id.profileFirstEdit;
	public static final int profileFirstFrame = R.id.profileFirstFrame;
	public static final int profileFirstHint = R.id.profileFirstHint;
	public static final int profileFirstImage = R.id.profileFirstImage;
	public static final int profileFirstLabel = R.id.profileFirstLabel;
	public static final int profileFirstList = R.id.profileFirstList;
	public static final int profileFirstPanel = R.id.profileFirstPanel;
	public static final int profileFirstRow = R.id.profileFirstRow;
	public static final int profileFourthRow = R.id.profileFourthRow;
	public static final int profileHeadView = R.id.profileHeadView;
	public static final int profileRelativeLayout = R.id.profileRelativeLayout;
	public static final int profileScrollList = R.id.profileScrollList;
	public static final int profileScrollView = R.id.profileScrollView;
	public static final int profileSecondEdit = R.id.profileSecondEdit;
	public static final int profileSecondFrame = R.id.profileSecondFrame;
	public static final int profileSecondHint = R.id.profileSecondHint;
	public static final int profileSecondImage = R.id.profileSecondImage;
	public static final int profileSecondLabel = R.id.profileSecondLabel;
	public static final int profileSecondList = R.id.profileSecondList;
	public static final int profileSecondPanel = R.id.profileSecondPanel;
	public static final int profileSecondRow = R.id.profileSecondRow;
	public static final int profileSeventhRow = R.id.profileSeventhRow;
	public static final int profileSixthRow = R.id.profileSixthRow;
	public static final int profileSubmitButton = R.id.profileSubmitButton;
	public static final int profileThirdFrame = R.id.profileThirdFrame;
	public static final int profileThirdHint = R.id.profileThirdHint;
	public static final int profileThirdImage = R.id.profileThirdImage;
	public static final int profileThirdPanel = R.id.profileThirdPanel;
	public static final int profileThirdRow = R.id.profileThirdRow;
	public static final int quantityText = R.id.quantityText;
	public static final int recyclerView = R.id.recyclerView;
	public static final int refreshHeadView = R.id.refreshHeadView;
	public static final int refreshLayout = R.id.refreshLayout;
	public static final int relativeLayout = R.id.relativeLayout;
	public static final int remarkText = R.id.remarkText;
	public static final int root_layout = R.id.root_layout;
	public static final int searchClearId = R.id.searchClearId;
	public static final int searchFirstInputId = R.id.searchFirstInputId;
	public static final int searchIconId = R.id.searchIconId;
	public static final int searchLabelId = R.id.searchLabelId;
	public static final int searchSecondInputId = R.id.searchSecondInputId;
	public static final int searchSubmitId = R.id.searchSubmitId;
	public static final int searchThirdInputId = R.id.searchThirdInputId;
	public static final int secondItem = R.id.secondItem;
	public static final int secondRow = R.id.secondRow;
	public static final int secondaryTextId = R.id.secondaryTextId;
	public static final int statusIcon = R.id.statusIcon;
	public static final int statusText = R.id.statusText;
	public static final int subtitleText = R.id.subtitleText;
	public static final int tabScroll = R.id.tabScroll;
	public static final int thirdItem = R.id.thirdItem;
	public static final int thirdRow = R.id.thirdRow;
	public static final int timeText = R.id.timeText;
	public static final int titleText = R.id.titleText;
	public static final int totalText = R.id.totalText;
	public static final int tvCopyPrompt = R.id.tvCopyPrompt;
	public static final int tvItemFreeText = R.id.tvItemFreeText;
	public static final int tvItemIngStyle = R.id.tvItemIngStyle;
	public static final int tvItemVipStyle = R.id.tvItemVipStyle;
	public static final int tvName = R.id.tvName;
	public static final int tvPrompt = R.id.tvPrompt;
	public static final int tvQuickText = R.id.tvQuickText;
	public static final int tvStyleName = R.id.tvStyleName;
	public static final int tvTitle = R.id.tvTitle;
	public static final int tv_banner_subtitle = R.id.tv_banner_subtitle;
	public static final int tv_banner_title = R.id.tv_banner_title;
	public static final int tv_button_text = R.id.tv_button_text;
	/**
	 * Values in this group come from R.id rather than from literals written here, so they follow
	 * whatever the resource build assigns.
	 */
	public static final int viewPager = R.id.viewPager;
}
