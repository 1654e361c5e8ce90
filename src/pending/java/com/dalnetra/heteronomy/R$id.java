/*
 * Maps view id names to the integer ids that identify single views, which code uses to find or tag
 * elements declared in layouts. In this list the values rise with the names' ASCII order. Digits
 * come before upper-case letters, upper-case letters before the underscore, and lower-case letters
 * last. The numbers skip in many places, so no id can be derived from its neighbour.
 */
package com.dalnetra.heteronomy;

/**
 * Every field is a static final int with a constant initializer, so Java copies its value into
 * each class that reads it at compile time. If a value here changes, those classes must be
 * rebuilt; otherwise they keep looking up the old number.
 */
public final class R$id {
  public static final int aboutUsLayout = 2131296279;

  public static final int accountLayout = 2131296314;

  public static final int addImage = 2131296339;

  public static final int addPeriodText = 2131296340;

  public static final int addStudentText = 2131296341;

  public static final int addText = 2131296342;

  public static final int addWeChatText = 2131296343;

  public static final int addWhiteAppText = 2131296344;

  public static final int addressTitleText = 2131296345;

  public static final int agreeText = 2131296346;

  public static final int agreementLayout = 2131296347;

  public static final int agreementText = 2131296348;

  public static final int alarmText = 2131296349;

  /**
   * aliPayBindText (2131296351) and alipayText (2131296356) differ in letter case and in value.
   * Upper-case P sorts ahead of lower-case i, so aliPayBindText comes first.
   */
  public static final int aliPayBindText = 2131296351;

  public static final int alipayImage = 2131296353;

  public static final int alipayLayout = 2131296354;

  public static final int alipayNoticeText = 2131296355;

  public static final int alipayText = 2131296356;

  public static final int allRecyclerView = 2131296358;

  public static final int allWithdrawText = 2131296360;

  public static final int alpayNumberText = 2131296362;

  public static final int appIconImage = 2131296368;

  public static final int appInfoLayout = 2131296369;

  public static final int appNameText = 2131296370;

  public static final int appParentText = 2131296371;

  public static final int appRecyclerView = 2131296372;

  public static final int appUsageRecyclerView = 2131296373;

  public static final int appUsageTime = 2131296374;

  public static final int appUseTimeRecyclerView = 2131296375;

  public static final int appUseTimeText = 2131296376;

  /**
   * appbar (2131296377) follows appUseTimeText (2131296376) because upper-case U sorts before
   * lower-case b.
   */
  public static final int appbar = 2131296377;

  public static final int applyLayout = 2131296378;

  public static final int areaText = 2131296381;

  public static final int atSchoolText = 2131296385;

  public static final int backImage = 2131296391;

  public static final int balanceText = 2131296392;

  public static final int balanceTitleText = 2131296393;

  /**
   * bar1 to bar6 are one apart, from 2131296394 to 2131296399. barChart follows at 2131296400
   * because digits sort before upper-case letters. Code that loops over the six should list the
   * constants rather than add an offset to bar1.
   */
  public static final int bar1 = 2131296394;

  public static final int bar2 = 2131296395;

  public static final int bar3 = 2131296396;

  public static final int bar4 = 2131296397;

  public static final int bar5 = 2131296398;

  public static final int bar6 = 2131296399;

  public static final int barChart = 2131296400;

  public static final int barrier = 2131296401;

  public static final int bgImageView = 2131296406;

  public static final int bgMusicView = 2131296407;

  public static final int bgView = 2131296408;

  public static final int bindStudentLayout = 2131296409;

  public static final int bindText = 2131296410;

  public static final int birthdayDayText = 2131296411;

  public static final int birthdayLayout = 2131296412;

  public static final int birthdayMonthText = 2131296413;

  public static final int birthdayText = 2131296414;

  public static final int birthdayYearText = 2131296415;

  /**
   * birthday_layout (2131296416) is a separate id from birthdayLayout (2131296412). A lookup with
   * one will not match a view that carries the other.
   */
  public static final int birthday_layout = 2131296416;

  public static final int buyDistributorText = 2131296435;

  public static final int buyDistributorsDesc1 = 2131296436;

  public static final int buyDistributorsDesc2 = 2131296437;

  public static final int buyText = 2131296438;

  public static final int calendarImage = 2131296440;

  public static final int calendarLayout = 2131296441;

  public static final int calendarMonthView = 2131296442;

  public static final int calendarSetText = 2131296443;

  public static final int calendarView = 2131296444;

  public static final int callText = 2131296446;

  /**
   * cancel, cancelImage and cancelText are 2131296447 to 2131296449. cancleText is a fourth,
   * separate id at 2131296453. Each one matches only the view declared with that exact name.
   */
  public static final int cancel = 2131296447;

  public static final int cancelImage = 2131296448;

  public static final int cancelText = 2131296449;

  public static final int cancleText = 2131296453;

  public static final int causeText = 2131296455;

  public static final int centerDivierView = 2131296459;

  public static final int changeBgLayout = 2131296466;

  public static final int changeImageText = 2131296467;

  public static final int chargeMoneyText = 2131296468;

  public static final int checkBox = 2131296469;

  public static final int checkText = 2131296470;

  public static final int chooseStatusImage = 2131296478;

  public static final int cityText = 2131296481;

  public static final int classText = 2131296482;

  public static final int classTitleText = 2131296483;

  public static final int clazzLayout = 2131296484;

  public static final int closeImage = 2131296489;

  /**
   * code1Text to code6Text run from 2131296491 to 2131296496, one id per position. codeDscText
   * follows at 2131296497 because digits sort ahead of letters.
   */
  public static final int code1Text = 2131296491;

  public static final int code2Text = 2131296492;

  public static final int code3Text = 2131296493;

  public static final int code4Text = 2131296494;

  public static final int code5Text = 2131296495;

  public static final int code6Text = 2131296496;

  public static final int codeDscText = 2131296497;

  public static final int codeEdit = 2131296498;

  public static final int codeRecyclerView = 2131296499;

  public static final int codeText = 2131296500;

  public static final int codeTitleText = 2131296501;

  public static final int commissionLayout = 2131296503;

  public static final int commonTitleBar = 2131296504;

  public static final int completeRateFlagText = 2131296505;

  public static final int completeRateText = 2131296506;

  public static final int completeTaskFlagText = 2131296507;

  public static final int completeTaskText = 2131296508;

  public static final int confirm = 2131296510;

  public static final int contactEdit = 2131296513;

  public static final int contactTeacherText = 2131296514;

  /**
   * content, contentEdit, contentLayout and contentText are four different ids, from 2131296516 to
   * 2131296520, with 2131296519 skipped.
   */
  public static final int content = 2131296516;

  public static final int contentEdit = 2131296517;

  public static final int contentLayout = 2131296518;

  public static final int contentText = 2131296520;

  public static final int contractNumberText = 2131296525;

  public static final int coordinatorLayout = 2131296527;

  public static final int countFlagText = 2131296529;

  public static final int countText = 2131296530;

  public static final int createTaskBtn = 2131296532;

  public static final int createText = 2131296533;

  public static final int createTomatoBtn = 2131296534;

  /**
   * currDateText to currTimeText (2131296535 to 2131296538) come before currentClassName
   * (2131296539) because upper-case letters sort ahead of lower-case e.
   */
  public static final int currDateText = 2131296535;

  public static final int currDescText = 2131296536;

  public static final int currTimeGroup = 2131296537;

  public static final int currTimeText = 2131296538;

  public static final int currentClassName = 2131296539;

  public static final int currentClassNameText = 2131296540;

  public static final int currentDateText = 2131296541;

  public static final int customerServiceLayout = 2131296545;

  public static final int dayBtn = 2131296550;

  public static final int dayRepeatModeBtn = 2131296551;

  public static final int dayText = 2131296552;

  /**
   * delText (2131296558) and deleteText (2131296559) are separate ids, so a lookup with one does
   * not find the other's view.
   */
  public static final int delText = 2131296558;

  public static final int deleteText = 2131296559;

  public static final int descImage = 2131296562;

  public static final int descLayout = 2131296563;

  public static final int descText = 2131296564;

  public static final int detailRecyclerView = 2131296571;

  public static final int detailText = 2131296572;

  public static final int dialogTitleText = 2131296573;

  /**
   * dialog_footer (2131296576) and dialog_layout (2131296577) keep their underscores. They are
   * distinct from footer_line at 2131296663 and from every camel-case id here.
   */
  public static final int dialog_footer = 2131296576;

  public static final int dialog_layout = 2131296577;

  public static final int diffFlagText = 2131296580;

  public static final int diffText = 2131296581;

  public static final int displayLayout = 2131296590;

  public static final int displayTitleText = 2131296591;

  public static final int distributorFlagImage = 2131296592;

  public static final int distributorFlagText = 2131296593;

  public static final int distributorLayout = 2131296594;

  public static final int distributorRecyclerView = 2131296595;

  public static final int dividerView = 2131296597;

  public static final int documentLayout = 2131296600;

  public static final int dutyNameText = 2131296613;

  public static final int dutyPhoneText = 2131296614;

  public static final int dutyTitleText = 2131296615;

  public static final int editLayout = 2131296620;

  public static final int editText = 2131296621;

  public static final int endPicker = 2131296628;

  public static final int endSchoolTimeShowText = 2131296629;

  public static final int endSchoolTimeText = 2131296630;

  public static final int endTimeText = 2131296631;

  public static final int exitClassText = 2131296635;

  public static final int exitImage = 2131296636;

  public static final int exitText = 2131296637;

  public static final int feedbackLayout = 2131296643;

  public static final int focusCountFlagText = 2131296658;

  public static final int focusCountText = 2131296659;

  public static final int focusTimeFlagText = 2131296660;

  public static final int focusTimeText = 2131296661;

  public static final int footer_line = 2131296663;

  public static final int forgetPasswordText = 2131296665;

  public static final int gameFlagText = 2131296671;

  public static final int gameTimeText = 2131296672;

  public static final int gradeLayout = 2131296677;

  public static final int gradeText = 2131296678;

  public static final int gradeTitleText = 2131296679;

  public static final int gradientProgressView = 2131296680;

  public static final int guideImage = 2131296686;

  public static final int hasTomatoLayout = 2131296689;

  public static final int headImage = 2131296690;

  public static final int headText = 2131296691;

  public static final int helloText = 2131296693;

  public static final int iconImage = 2131296704;

  public static final int idLayout = 2131296706;

  public static final int idText = 2131296707;

  public static final int indicatorLayout = 2131296717;

  public static final int infoImage = 2131296720;

  public static final int infoText = 2131296721;

  public static final int itemSwitch = 2131296729;

  public static final int itemTitleEdit = 2131296730;

  public static final int jobNameText = 2131296742;

  /**
   * last7LineChart (2131296746) sorts before lastMonthText (2131296747) because the digit 7 comes
   * before upper-case M.
   */
  public static final int last7LineChart = 2131296746;

  public static final int lastMonthText = 2131296747;

  public static final int lastPageText = 2131296748;

  public static final int lastWeekUseTimeFlagText = 2131296749;

  public static final int lastWeekUseTimeText = 2131296750;

  public static final int leaveFlagText = 2131296754;

  public static final int leaveText = 2131296755;

  public static final int leftFlagText = 2131296757;

  public static final int leftLine = 2131296758;

  public static final int leftView = 2131296760;

  /**
   * The two legend titles and two legend values are 2131296762 to 2131296765. The titles come
   * first, so legendTitleText2 sits before legendValueText1.
   */
  public static final int legendTitleText1 = 2131296762;

  public static final int legendTitleText2 = 2131296763;

  public static final int legendValueText1 = 2131296764;

  public static final int legendValueText2 = 2131296765;

  public static final int levelDescText = 2131296766;

  public static final int levelLayout = 2131296767;

  public static final int levelText = 2131296768;

  public static final int levelTitleText = 2131296769;

  /**
   * line (2131296770) and lineChart (2131296773) share a prefix but are separate ids. leftLine and
   * footer_line are separate ids as well.
   */
  public static final int line = 2131296770;

  public static final int lineChart = 2131296773;

  /**
   * ll_week keeps the underscore form and is 2131296782. It is distinct from weekGroup, weekText
   * and the other week ids near the end of the list.
   */
  public static final int ll_week = 2131296782;

  public static final int lockFlagText = 2131296790;

  public static final int lockTimeText = 2131296791;

  public static final int loginText = 2131296792;

  public static final int magicIndicator = 2131296794;

  public static final int mainTeacherText = 2131296796;

  public static final int managedFlagText = 2131296797;

  public static final int managedText = 2131296798;

  public static final int modeChooseText = 2131296825;

  public static final int modeGroup = 2131296826;

  public static final int modeIconImage = 2131296827;

  public static final int modeLayout = 2131296828;

  public static final int modeNameText = 2131296829;

  public static final int modeRunTimeRecyclerView = 2131296830;

  public static final int modeRunTimeText = 2131296831;

  public static final int modeText = 2131296832;

  public static final int modeTimeText = 2131296833;

  public static final int moneyText = 2131296838;

  public static final int monthBtn = 2131296839;

  public static final int monthText = 2131296840;

  public static final int myCustomerLayout = 2131296874;

  public static final int myDistributorLayout = 2131296875;

  public static final int myIdLayout = 2131296876;

  public static final int myNameLayout = 2131296877;

  public static final int myNumberLayout = 2131296878;

  public static final int nameEdit = 2131296879;

  public static final int nameLayout = 2131296880;

  public static final int nameText = 2131296881;

  public static final int newPasswordEdit = 2131296894;

  public static final int nextMonthText = 2131296895;

  public static final int nextStepText = 2131296896;

  /**
   * Java names are case-sensitive, so the capital N is part of this name. The two neighbours are
   * nickNameText (2131296897) and nicknameLayout (2131296898).
   */
  public static final int nickNameText = 2131296897;

  public static final int nicknameLayout = 2131296898;

  public static final int noBindImage = 2131296899;

  public static final int noBindLayout = 2131296900;

  public static final int noRadio = 2131296901;

  public static final int noRepeatModeBtn = 2131296902;

  public static final int noTomatoLayout = 2131296905;

  public static final int noVipText = 2131296906;

  /**
   * notArrivedCommissionText (2131296910) comes before noticeLayout (2131296912) because
   * upper-case A sorts before lower-case i.
   */
  public static final int notArrivedCommissionText = 2131296910;

  public static final int notArrivedCommissionTitleText = 2131296911;

  public static final int noticeLayout = 2131296912;

  public static final int noticeText = 2131296913;

  public static final int nowText = 2131296917;

  public static final int numberText = 2131296929;

  public static final int okText = 2131296931;

  public static final int oldPasswordEdit = 2131296932;

  public static final int oneDayTimeText = 2131296937;

  public static final int onlineChartView = 2131296938;

  public static final int onlineStatusText = 2131296939;

  public static final int openVipText = 2131296942;

  public static final int optionRecyclerView = 2131296943;

  public static final int packageRecyclerView = 2131296947;

  public static final int parentLayout = 2131296951;

  public static final int parentNameText = 2131296952;

  public static final int passwordEdit = 2131296956;

  public static final int passwordText = 2131296957;

  public static final int payLayout = 2131296961;

  public static final int payMoneyText = 2131296962;

  public static final int payPriceText = 2131296963;

  public static final int periodSubmitText = 2131296966;

  public static final int permissionMessageText = 2131296967;

  public static final int permissionTitleText = 2131296968;

  public static final int phoneEdit = 2131296969;

  public static final int phoneLayout = 2131296970;

  public static final int phoneText = 2131296971;

  public static final int picker = 2131296972;

  public static final int pointImage = 2131296974;

  public static final int pointLayout = 2131296975;

  public static final int positiveText = 2131296977;

  public static final int priceFlagText = 2131296980;

  public static final int priceText = 2131296981;

  public static final int priorityImage = 2131296982;

  public static final int privacyText = 2131296983;

  public static final int progressBar = 2131296985;

  public static final int progressView = 2131296987;

  public static final int promotionCodeLayout = 2131296990;

  public static final int provinceText = 2131296991;

  public static final int pwdLayout = 2131297008;

  public static final int pwdTitleText = 2131297009;

  /**
   * qeCodeImage (2131297010) and qrCodeImage (2131297012) are separate ids with qqLayout between
   * them, and each one reaches only its own view.
   */
  public static final int qeCodeImage = 2131297010;

  public static final int qqLayout = 2131297011;

  public static final int qrCodeImage = 2131297012;

  public static final int rateText = 2131297015;

  /**
   * rePasswordEdit, rePasswordLayout and reTransferText (2131297017 to 2131297019) come before
   * readModeLayout because upper-case P and T sort ahead of lower-case a.
   */
  public static final int rePasswordEdit = 2131297017;

  public static final int rePasswordLayout = 2131297018;

  public static final int reTransferText = 2131297019;

  public static final int readModeLayout = 2131297020;

  public static final int readModeText = 2131297021;

  public static final int readModeTitleText = 2131297022;

  public static final int realNameLayout = 2131297023;

  public static final int realNameText = 2131297024;

  public static final int reasonText = 2131297025;

  public static final int receiveIdText = 2131297026;

  public static final int receiveNameText = 2131297027;

  public static final int receivePhoneText = 2131297028;

  public static final int recyclerView = 2131297031;

  public static final int refuseText = 2131297033;

  public static final int registerText = 2131297034;

  /**
   * relationLayout (2131297035), relationText (2131297036), relation_text (2131297037) and
   * releationLayout (2131297038) are four distinct ids. The upper-case T puts relationText before
   * relation_text.
   */
  public static final int relationLayout = 2131297035;

  public static final int relationText = 2131297036;

  public static final int relation_text = 2131297037;

  public static final int releationLayout = 2131297038;

  public static final int repeatModeGroup = 2131297039;

  public static final int repwdTitleText = 2131297040;

  public static final int restTimeSeekBar = 2131297041;

  public static final int restTimeText = 2131297042;

  public static final int resultDescText = 2131297044;

  public static final int resultImage = 2131297045;

  public static final int resultTitleText = 2131297046;

  public static final int ridUnInstallLayout = 2131297049;

  public static final int rightView = 2131297053;

  public static final int ringView = 2131297057;

  /**
   * root (2131297059) and rootLayout (2131297060) are different ids; a name sorts before any
   * longer name that starts with it.
   */
  public static final int root = 2131297059;

  public static final int rootLayout = 2131297060;

  public static final int saveImage = 2131297067;

  public static final int saveImageText = 2131297068;

  public static final int scanBindClassText = 2131297073;

  public static final int scanImage = 2131297074;

  public static final int scheduleDetailLayout = 2131297075;

  public static final int scheduleLayout = 2131297076;

  public static final int scheduleText = 2131297077;

  public static final int schoolLayout = 2131297078;

  public static final int schoolText = 2131297079;

  public static final int schoolTimeLayout = 2131297080;

  public static final int schoolTimeTitleText = 2131297081;

  public static final int schoolTitleText = 2131297082;

  public static final int schoolTypeGroup = 2131297083;

  public static final int searchEdit = 2131297092;

  public static final int sendCodeText = 2131297111;

  public static final int setOpenTimeText = 2131297112;

  public static final int setText = 2131297113;

  public static final int setTomorrowText = 2131297114;

  /**
   * setTomorrowText, setTomorrowView, setUnknownText and setUnknownView form two text-and-view
   * pairs at 2131297114 to 2131297117. settingImage comes next because upper-case U sorts before
   * lower-case t.
   */
  public static final int setTomorrowView = 2131297115;

  public static final int setUnknownText = 2131297116;

  public static final int setUnknownView = 2131297117;

  public static final int settingImage = 2131297118;

  public static final int settingLayout = 2131297119;

  public static final int settingMainLayout = 2131297120;

  public static final int settingText = 2131297121;

  public static final int sexChooseText = 2131297122;

  public static final int sexFlagView = 2131297123;

  public static final int sexImage = 2131297124;

  public static final int sexLayout = 2131297125;

  public static final int sexText = 2131297126;

  public static final int shakeView = 2131297127;

  public static final int shareImage = 2131297128;

  public static final int shareText = 2131297129;

  public static final int shareTitleText = 2131297130;

  public static final int smartRefreshLayout = 2131297145;

  public static final int specialLayout = 2131297153;

  public static final int startPicker = 2131297173;

  public static final int startSchoolTimeShowText = 2131297174;

  public static final int startSchoolTimeText = 2131297175;

  public static final int startTaskImage = 2131297176;

  public static final int startText = 2131297177;

  public static final int startTimeText = 2131297178;

  public static final int statisticsImage = 2131297183;

  public static final int statusBarView = 2131297184;

  public static final int statusText = 2131297185;

  public static final int step1Layout = 2131297189;

  public static final int step2Layout = 2131297190;

  public static final int studentGroup = 2131297193;

  public static final int studentHeadImage = 2131297194;

  public static final int studentLayout = 2131297195;

  public static final int studentNameText = 2131297196;

  public static final int studentParentRecyclerView = 2131297197;

  public static final int studentPhoneLayout = 2131297198;

  public static final int studentQrcode = 2131297199;

  public static final int studentRecyclerView = 2131297200;

  public static final int studentText = 2131297201;

  public static final int studyFlagText = 2131297202;

  public static final int studyTimeText = 2131297203;

  public static final int submitText = 2131297205;

  public static final int sureText = 2131297210;

  public static final int tabLayout = 2131297211;

  public static final int tabNameText = 2131297213;

  public static final int targetIdLayout = 2131297227;

  public static final int targetNameLayout = 2131297228;

  public static final int targetNumberLayout = 2131297229;

  public static final int taskChartView = 2131297230;

  public static final int taskCountText = 2131297231;

  public static final int taskNameText = 2131297232;

  public static final int taskRecyclerView = 2131297233;

  public static final int taskTimeFlagText = 2131297234;

  public static final int taskTimeText = 2131297235;

  public static final int taskTitleText = 2131297236;

  public static final int teacherGroup = 2131297237;

  public static final int teacherHeadImage = 2131297238;

  public static final int teacherNameLayout = 2131297239;

  public static final int teacherNameText = 2131297240;

  public static final int teacherPhoneLayout = 2131297241;

  public static final int teacherQrcode = 2131297242;

  public static final int teacherText = 2131297243;

  /**
   * text (2131297248) and text1 (2131297249) are separate ids; text1 is not an index into text.
   */
  public static final int text = 2131297248;

  public static final int text1 = 2131297249;

  public static final int timeChartView = 2131297273;

  public static final int timeGroup = 2131297274;

  public static final int timeLayout = 2131297275;

  public static final int timeModeRadioGroup = 2131297276;

  public static final int timeSeekBar = 2131297277;

  public static final int timeText = 2131297278;

  /**
   * title, titleNameText, titleText, titleTextText and titleTextView are five distinct ids from
   * 2131297279 to 2131297284, with 2131297280 skipped.
   */
  public static final int title = 2131297279;

  public static final int titleNameText = 2131297281;

  public static final int titleText = 2131297282;

  public static final int titleTextText = 2131297283;

  public static final int titleTextView = 2131297284;

  public static final int todayCommissionText = 2131297289;

  public static final int todayCommissionTitleText = 2131297290;

  public static final int todayLineChart = 2131297291;

  public static final int todayUseTimeFlagText = 2131297292;

  public static final int todayUseTimeLayout = 2131297293;

  public static final int todayUseTimeText = 2131297294;

  public static final int todoChartView = 2131297295;

  public static final int todoCountText = 2131297296;

  public static final int todoModeText = 2131297297;

  public static final int todoNameText = 2131297298;

  public static final int todoTaskRecyclerView = 2131297299;

  public static final int todoTimeText = 2131297300;

  public static final int tomatoCountText = 2131297302;

  public static final int tomatoFragmentContainer = 2131297303;

  public static final int tomatoSettingLayout = 2131297304;

  public static final int tomatoTitleText = 2131297305;

  /**
   * top (2131297306) and topLayout (2131297307) are distinct ids, with the shorter name first.
   */
  public static final int top = 2131297306;

  public static final int topLayout = 2131297307;

  public static final int totalCommissionText = 2131297311;

  public static final int totalCommissionTitleText = 2131297312;

  public static final int totalTimeText = 2131297313;

  public static final int transferText = 2131297315;

  public static final int typeText = 2131297343;

  /**
   * unCompleteTasText (2131297344) sorts before unCompleteTaskFlagText (2131297345) because its
   * name is a prefix of the other. Both come before unbindText because upper-case C sorts before
   * lower-case b.
   */
  public static final int unCompleteTasText = 2131297344;

  public static final int unCompleteTaskFlagText = 2131297345;

  public static final int unbindText = 2131297346;

  public static final int updateLevelText = 2131297352;

  public static final int useText = 2131297354;

  public static final int userAgreementText = 2131297355;

  public static final int userHeadImage = 2131297356;

  public static final int userNameText = 2131297357;

  public static final int userVipImage = 2131297358;

  public static final int v = 2131297363;

  public static final int v1 = 2131297364;

  public static final int valueText = 2131297365;

  public static final int versionDescText = 2131297366;

  public static final int versionText = 2131297367;

  public static final int versionTitleText = 2131297368;

  public static final int videoLayout = 2131297373;

  /**
   * view, view1, view2 and view3 run from 2131297375 to 2131297378, and viewPager follows at
   * 2131297380.
   */
  public static final int view = 2131297375;

  public static final int view1 = 2131297376;

  public static final int view2 = 2131297377;

  public static final int view3 = 2131297378;

  public static final int viewPager = 2131297380;

  /**
   * vip9Text (2131297386) is the first vip id because the digit 9 sorts ahead of every letter.
   */
  public static final int vip9Text = 2131297386;

  public static final int vipCodeOpenText = 2131297387;

  public static final int vipCountText = 2131297388;

  public static final int vipDescText = 2131297389;

  public static final int vipImage = 2131297390;

  public static final int vipLayout = 2131297391;

  public static final int vipNameText = 2131297392;

  public static final int vipNumberText = 2131297393;

  public static final int vipPackageRecyclerView = 2131297394;

  public static final int vipPriceText = 2131297395;

  public static final int vipRateText = 2131297396;

  public static final int vipText = 2131297397;

  public static final int vipTimeLayout = 2131297398;

  public static final int vipTimeText = 2131297399;

  public static final int vipTimeTitleText = 2131297400;

  public static final int vipView = 2131297401;

  public static final int vxBindText = 2131297406;

  public static final int weChatBindText = 2131297407;

  public static final int weChatCircleShareText = 2131297408;

  public static final int weChatImage = 2131297409;

  public static final int weChatLayout = 2131297410;

  public static final int weChatPayText = 2131297411;

  public static final int weChatShareLayout = 2131297412;

  public static final int weChatShareText = 2131297413;

  public static final int weCircleShareLayout = 2131297414;

  public static final int webView = 2131297415;

  /**
   * week1 to week7 take seven ids one apart, from 2131297416 to 2131297422, ahead of weekBtn at
   * 2131297423. For day n from 1 to 7 the value is 2131297415 + n; for example, week3 is
   * 2131297418. Code that relies on this offset instead of naming the constants assumes the seven
   * stay one apart.
   */
  public static final int week1 = 2131297416;

  public static final int week2 = 2131297417;

  public static final int week3 = 2131297418;

  public static final int week4 = 2131297419;

  public static final int week5 = 2131297420;

  public static final int week6 = 2131297421;

  public static final int week7 = 2131297422;

  public static final int weekBtn = 2131297423;

  public static final int weekGroup = 2131297424;

  public static final int weekRadio = 2131297425;

  public static final int weekRecyclerView = 2131297426;

  public static final int weekRepeatModeBtn = 2131297427;

  public static final int weekText = 2131297428;

  public static final int whiteAppLayout = 2131297430;

  public static final int whiteAppRecyclerView = 2131297431;

  public static final int whiteAppText = 2131297432;

  public static final int whiteListText = 2131297433;

  public static final int withdrawMoneyText = 2131297435;

  public static final int withdrawTargetText = 2131297436;

  public static final int withdrawText = 2131297437;

  public static final int zfbBindText = 2131297445;

  public static final int zhuxiaoBtn = 2131297446;

  public static final int zouduBtn = 2131297447;
}
