package com.lorritro.maestar;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int background = 2131099677;

    public static final int backgroundCardView = 2131099678;

    public static final int backgroundEditText = 2131099679;

    public static final int black = 2131099684;

    public static final int darkColor = 2131099709;

    public static final int darkGray = 2131099710;

    public static final int darkPurple = 2131099711;

    public static final int editTextDesability = 2131099758;

    public static final int gray = 2131099771;

    public static final int greenDiscount = 2131099772;

    public static final int ic_launcher_background = 2131099775;

    public static final int orange = 2131100406;

    public static final int pink = 2131100407;

    public static final int purple = 2131100416;

    public static final int purple_200 = 2131100417;

    public static final int purple_500 = 2131100418;

    public static final int purple_700 = 2131100419;

    public static final int teal_200 = 2131100432;

    public static final int teal_700 = 2131100433;

    public static final int textColor = 2131100434;

    public static final int white = 2131100437;
  }

  public static final class drawable {
    private drawable() {}

    public static final int add = 2131230840;

    public static final int annual_on = 2131230841;

    public static final int arrow_down = 2131230842;

    public static final int arrow_left = 2131230843;

    public static final int arrow_right = 2131230844;

    public static final int baby = 2131230847;

    public static final int baseline_arrow_back_ios_24 = 2131230850;

    public static final int baseline_arrow_forward_ios_24 = 2131230851;

    public static final int beach = 2131230852;

    public static final int bell = 2131230853;

    public static final int bg_bell = 2131230854;

    public static final int bg_content = 2131230855;

    public static final int bg_for_you = 2131230856;

    public static final int bg_radius_card = 2131230857;

    public static final int bg_radius_card_view = 2131230858;

    public static final int bg_radius_card_with_border = 2131230859;

    public static final int bg_radius_card_with_border_purple = 2131230860;

    public static final int bg_radius_circle_gradient = 2131230861;

    public static final int bg_radius_circle_gradient_border = 2131230862;

    public static final int bg_radius_circle_orange = 2131230863;

    public static final int bg_radius_color_background = 2131230864;

    public static final int bg_radius_dark_gray = 2131230865;

    public static final int bg_radius_dark_purple = 2131230866;

    public static final int bg_radius_desabilit = 2131230867;

    public static final int bg_radius_edit_text_desability = 2131230868;

    public static final int bg_radius_gray_edit_text = 2131230869;

    public static final int bg_radius_gray_edit_text_border = 2131230870;

    public static final int bg_radius_green = 2131230871;

    public static final int bg_radius_orange = 2131230872;

    public static final int bg_radius_orange_border = 2131230873;

    public static final int bg_radius_pink = 2131230874;

    public static final int bg_radius_pink_background_view = 2131230875;

    public static final int bg_radius_purple = 2131230876;

    public static final int bg_radius_purple_new = 2131230877;

    public static final int bg_radius_weekly_content = 2131230878;

    public static final int bg_radius_white = 2131230879;

    public static final int bg_radius_white_background_view = 2131230880;

    public static final int bg_readius_border_dark_blue = 2131230881;

    public static final int bg_total_radius_orange = 2131230882;

    public static final int block = 2131230883;

    public static final int block_image = 2131230884;

    public static final int blog = 2131230885;

    public static final int bottom_nav_color = 2131230886;

    public static final int calendar = 2131230895;

    public static final int caminhando = 2131230896;

    public static final int card = 2131230897;

    public static final int cha_de_mae = 2131230898;

    public static final int check_orange = 2131230899;

    public static final int check_purple = 2131230900;

    public static final int content = 2131230920;

    public static final int custom_scrollbar_thumb = 2131230924;

    public static final int custom_scrollbar_track = 2131230925;

    public static final int danone = 2131230926;

    public static final int danone_branco = 2131230927;

    public static final int danone_code = 2131230928;

    public static final int delete_account = 2131230931;

    public static final int drawable_check_box = 2131230937;

    public static final int drawable_left_icon = 2131230938;

    public static final int drawable_left_schedule_icon = 2131230939;

    public static final int edit = 2131230940;

    public static final int facebook = 2131231020;

    public static final int family = 2131231021;

    public static final int funcional = 2131231022;

    public static final int google = 2131231023;

    public static final int gradient_background_button = 2131231026;

    public static final int gradient_sombreado = 2131231027;

    public static final int gravida = 2131231028;

    public static final int heart = 2131231029;

    public static final int heart_son = 2131231030;

    public static final int heart_symbol = 2131231031;

    public static final int home = 2131231032;

    public static final int ic_check_box_square_green = 2131231036;

    public static final int ic_check_green = 2131231037;

    public static final int ic_launcher_background = 2131231041;

    public static final int ic_launcher_foreground = 2131231042;

    public static final int instagram = 2131231051;

    public static final int linkedin = 2131231052;

    public static final int list = 2131231053;

    public static final int logo = 2131231054;

    public static final int logout = 2131231055;

    public static final int maskone = 2131231068;

    public static final int medalha = 2131231079;

    public static final int menu_icon = 2131231080;

    public static final int mom = 2131231081;

    public static final int mom_and_son = 2131231082;

    public static final int mom_one = 2131231083;

    public static final int mom_three = 2131231084;

    public static final int mom_two = 2131231085;

    public static final int moms = 2131231086;

    public static final int mon_and_son_in_heart = 2131231087;

    public static final int monthly_on = 2131231088;

    public static final int orange_backgound = 2131231139;

    public static final int padlock = 2131231140;

    public static final int person = 2131231141;

    public static final int pix = 2131231142;

    public static final int play = 2131231143;

    public static final int privacy = 2131231144;

    public static final int program = 2131231145;

    public static final int program_two = 2131231146;

    public static final int progress_bg = 2131231147;

    public static final int qrcode = 2131231148;

    public static final int relatorio = 2131231149;

    public static final int reuniao = 2131231150;

    public static final int search = 2131231151;

    public static final int search_new = 2131231152;

    public static final int search_without_bg = 2131231153;

    public static final int simone = 2131231154;

    public static final int star = 2131231155;

    public static final int support = 2131231156;

    public static final int terms = 2131231157;

    public static final int trash = 2131231161;

    public static final int tutorial = 2131231162;

    public static final int update_photo_icon = 2131231163;

    public static final int video_image = 2131231164;

    public static final int white_edit = 2131231165;

    public static final int white_logo = 2131231166;

    public static final int youtube = 2131231167;

    public static final int youtube_contact = 2131231168;
  }

  public static final class font {
    private font() {}

    public static final int montserrat_bold = 2131296256;

    public static final int montserrat_regular = 2131296257;

    public static final int pally_bold = 2131296258;

    public static final int pally_medium = 2131296259;

    public static final int pally_regular = 2131296260;
  }

  public static final class id {
    private id() {}

    public static final int aboutYourSonSpinner = 2131361810;

    public static final int activeAndEnergeticSpinner = 2131361867;

    public static final int beenBlamingMyselfForNoReasonSpinner = 2131361890;

    public static final int beenFeelingAnxiousOrWorriedForNoReasonSpinner = 2131361891;

    public static final int beenFeelingNoHappyDificultToSleepSpinner = 2131361892;

    public static final int beenFeelingNoHappyOrNotGoodEnoughSpinner = 2131361893;

    public static final int beenFeelingNoHappyToCrySpinner = 2131361894;

    public static final int beenFeelingNoHappyToHurtMyselfSpinner = 2131361895;

    public static final int beenFeelingOverwhelmedByTasksSpinner = 2131361896;

    public static final int beenFeelingScaredOrPanickyForNoReasonSpinner = 2131361897;

    public static final int biologicalComplicationsSpinner = 2131361901;

    public static final int boneOrJointProblemSpinner = 2131361903;

    public static final int bottomNavigationView = 2131361905;

    public static final int btAcceptTerms = 2131361910;

    public static final int btActualPlan = 2131361911;

    public static final int btBack = 2131361912;

    public static final int btCalculateDate = 2131361913;

    public static final int btCancelPlan = 2131361914;

    public static final int btChange = 2131361915;

    public static final int btClickHere = 2131361916;

    public static final int btCompleteProfile = 2131361917;

    public static final int btEdit = 2131361918;

    public static final int btEmotionalHealth = 2131361919;

    public static final int btGoogle = 2131361920;

    public static final int btHome = 2131361921;

    public static final int btJump = 2131361922;

    public static final int btJumpSchedule = 2131361923;

    public static final int btLogin = 2131361924;

    public static final int btMonthlySessionSession = 2131361925;

    public static final int btNext = 2131361926;

    public static final int btNextFirtsPart = 2131361927;

    public static final int btNo = 2131361928;

    public static final int btPlan = 2131361929;

    public static final int btProfileQuestion = 2131361930;

    public static final int btRegister = 2131361931;

    public static final int btRegisterSon = 2131361932;

    public static final int btReplyLater = 2131361933;

    public static final int btSave = 2131361934;

    public static final int btSaveAdoptedSon = 2131361935;

    public static final int btSaveBiologicalSon = 2131361936;

    public static final int btSchedule = 2131361937;

    public static final int btScheduleBiweeklySession = 2131361938;

    public static final int btScheduleSession = 2131361939;

    public static final int btSelectSession = 2131361940;

    public static final int btSend = 2131361941;

    public static final int btStart = 2131361942;

    public static final int btSupportChannel = 2131361943;

    public static final int btUnderstand = 2131361944;

    public static final int btUpgrade = 2131361945;

    public static final int btValue = 2131361946;

    public static final int btWellBeing = 2131361947;

    public static final int btYes = 2131361948;

    public static final int btnConfirmShipping = 2131361949;

    public static final int calendarView = 2131361955;

    public static final int calmAndPeacefulSpinner = 2131361958;

    public static final int cbArticle = 2131361962;

    public static final int cbAuthorization = 2131361963;

    public static final int cbFace = 2131361964;

    public static final int cbInsta = 2131361965;

    public static final int cbLinkedin = 2131361966;

    public static final int cbNone = 2131361967;

    public static final int cbPodCasts = 2131361968;

    public static final int cbText = 2131361969;

    public static final int cbTikTok = 2131361970;

    public static final int cbVideos = 2131361971;

    public static final int cbX = 2131361972;

    public static final int chestPainPhysicalActivitySpinner = 2131361983;

    public static final int civilStatusSpinner = 2131361986;

    public static final int clActiveAndEnergetic = 2131361987;

    public static final int clActivity = 2131361988;

    public static final int clAdoptedSon = 2131361989;

    public static final int clAnnualOrMonthlyPlan = 2131361990;

    public static final int clAntigo = 2131361991;

    public static final int clBeenBlamingMyselfForNoReason = 2131361992;

    public static final int clBeenFeelingAnxiousOrWorriedForNoReason = 2131361993;

    public static final int clBeenFeelingNoHappyDificultToSleep = 2131361994;

    public static final int clBeenFeelingNoHappyOrNotGoodEnough = 2131361995;

    public static final int clBeenFeelingNoHappyToCry = 2131361996;

    public static final int clBeenFeelingNoHappyToHurtMyself = 2131361997;

    public static final int clBeenFeelingOverwhelmedByTasks = 2131361998;

    public static final int clBeenFeelingScaredOrPanickyForNoReason = 2131361999;

    public static final int clBiologicalSon = 2131362000;

    public static final int clBiweeklySession = 2131362001;

    public static final int clButton = 2131362002;

    public static final int clCalmAndPeaceful = 2131362003;

    public static final int clCause = 2131362004;

    public static final int clCivilStatus = 2131362005;

    public static final int clDay = 2131362006;

    public static final int clEducation = 2131362007;

    public static final int clEmotionalHealth = 2131362008;

    public static final int clEmotionalHeart = 2131362009;

    public static final int clEngagement = 2131362010;

    public static final int clEthnicity = 2131362011;

    public static final int clFavoriteContent = 2131362012;

    public static final int clFeelingRested = 2131362013;

    public static final int clFrequency = 2131362014;

    public static final int clGender = 2131362015;

    public static final int clGeneralInfos = 2131362016;

    public static final int clGroup = 2131362017;

    public static final int clHappyAndWilling = 2131362018;

    public static final int clHour = 2131362019;

    public static final int clInfos = 2131362020;

    public static final int clInfosFirstLogin = 2131362021;

    public static final int clInfosLogin = 2131362022;

    public static final int clInfosPsico = 2131362023;

    public static final int clInterestingTopics = 2131362024;

    public static final int clLaughAndFindItFunny = 2131362025;

    public static final int clLiveWith = 2131362026;

    public static final int clMainExpectation = 2131362027;

    public static final int clMainFears = 2131362028;

    public static final int clMonthlySession = 2131362029;

    public static final int clNoInternet = 2131362030;

    public static final int clNovo = 2131362031;

    public static final int clObs = 2131362032;

    public static final int clObsOption = 2131362033;

    public static final int clPhysicalActivity = 2131362034;

    public static final int clPlan = 2131362035;

    public static final int clPregnant = 2131362036;

    public static final int clProfession = 2131362037;

    public static final int clProfessional = 2131362038;

    public static final int clProfile = 2131362039;

    public static final int clProfileQuestions = 2131362040;

    public static final int clSchedule = 2131362041;

    public static final int clSocialNetwork = 2131362042;

    public static final int clSocialNetworks = 2131362043;

    public static final int clSolo = 2131362044;

    public static final int clSonArrived = 2131362045;

    public static final int clSpareTime = 2131362046;

    public static final int clThingsThatInterestMe = 2131362047;

    public static final int clThinkingAboutFutureWithEnjoyment = 2131362048;

    public static final int clTitles = 2131362049;

    public static final int clTopics = 2131362050;

    public static final int clVideos = 2131362051;

    public static final int clWellBeing = 2131362052;

    public static final int clWorkFormat = 2131362053;

    public static final int clYear = 2131362054;

    public static final int clpregnant = 2131362061;

    public static final int complicationsSpinner = 2131362063;

    public static final int cvImage = 2131362088;

    public static final int cvImageAuthor = 2131362089;

    public static final int cvImageSearch = 2131362090;

    public static final int cvInfosForFreePlan = 2131362091;

    public static final int cvItem = 2131362092;

    public static final int cvProfile = 2131362093;

    public static final int datePicker = 2131362095;

    public static final int daySpinner = 2131362099;

    public static final int doctorRestrictionsSpinner = 2131362120;

    public static final int educationSpinner = 2131362136;

    public static final int etAdoptedArrivalDate = 2131362144;

    public static final int etAdoptedHeight = 2131362145;

    public static final int etAdoptedWeight = 2131362146;

    public static final int etAge = 2131362147;

    public static final int etArrivalDate = 2131362148;

    public static final int etBiologicalHeight = 2131362149;

    public static final int etBiologicalHour = 2131362150;

    public static final int etBiologicalNumberOfWeek = 2131362151;

    public static final int etBiologicalWeight = 2131362152;

    public static final int etBirthdate = 2131362153;

    public static final int etCPF = 2131362154;

    public static final int etCellphone = 2131362155;

    public static final int etCivilSatus = 2131362156;

    public static final int etConfirmPassword = 2131362157;

    public static final int etEmail = 2131362158;

    public static final int etEmailLogin = 2131362159;

    public static final int etEthinic = 2131362160;

    public static final int etFirstSon = 2131362161;

    public static final int etFreeTime = 2131362162;

    public static final int etGenre = 2131362163;

    public static final int etHeight = 2131362164;

    public static final int etHour = 2131362165;

    public static final int etInterestingTopics = 2131362166;

    public static final int etLastMenstruationDate = 2131362167;

    public static final int etLiveWith = 2131362168;

    public static final int etMainExpectation = 2131362169;

    public static final int etMainFears = 2131362170;

    public static final int etMessage = 2131362171;

    public static final int etMostInterested = 2131362172;

    public static final int etName = 2131362173;

    public static final int etNewPassword = 2131362174;

    public static final int etNumberOfWeek = 2131362175;

    public static final int etPassword = 2131362176;

    public static final int etPasswordLogin = 2131362177;

    public static final int etPhysicalActivity = 2131362178;

    public static final int etPregnantDate = 2131362179;

    public static final int etProfession = 2131362180;

    public static final int etProfessionalOcupation = 2131362181;

    public static final int etPromotionalCode = 2131362182;

    public static final int etScholarity = 2131362183;

    public static final int etSearch = 2131362184;

    public static final int etSon = 2131362185;

    public static final int etSpareTime = 2131362186;

    public static final int etWeight = 2131362187;

    public static final int etWich = 2131362188;

    public static final int etWorkFormat = 2131362189;

    public static final int ethnicitySpinner = 2131362190;

    public static final int feelingRestedSpinner = 2131362244;

    public static final int flFragment = 2131362258;

    public static final int fragmentForYou = 2131362263;

    public static final int fragmentHome = 2131362264;

    public static final int fragmentProfile = 2131362265;

    public static final int fragmentStar = 2131362266;

    public static final int frequencySpinner = 2131362268;

    public static final int genderSpinner = 2131362273;

    public static final int guideline = 2131362283;

    public static final int guidelineEmotionalHealth = 2131362284;

    public static final int guidelineWellBein = 2131362285;

    public static final int happyAndWillingSpinner = 2131362286;

    public static final int heartProblemSpinner = 2131362288;

    public static final int hourSpinner = 2131362294;

    public static final int idCancel = 2131362298;

    public static final int idConfirm = 2131362299;

    public static final int idLogout = 2131362300;

    public static final int image_perfil = 2131362305;

    public static final int imbalanceOrDizzinessSpinner = 2131362306;

    public static final int ivAdd = 2131362315;

    public static final int ivAdoptedArrivalDate = 2131362316;

    public static final int ivArrivalDate = 2131362317;

    public static final int ivArrowBack = 2131362318;

    public static final int ivArrowRight = 2131362319;

    public static final int ivArrowRightActivity = 2131362320;

    public static final int ivArrowRightEmotionalHeart = 2131362321;

    public static final int ivArrowRightEngagement = 2131362322;

    public static final int ivArrownDown = 2131362323;

    public static final int ivArrownDownActiveAndEnergetic = 2131362324;

    public static final int ivArrownDownAnswerToChild = 2131362325;

    public static final int ivArrownDownBeenBlamingMyselfForNoReason = 2131362326;

    public static final int ivArrownDownBeenFeelingAnxiousOrWorriedForNoReason = 2131362327;

    public static final int ivArrownDownBeenFeelingNoHappyDificultToSleep = 2131362328;

    public static final int ivArrownDownBeenFeelingNoHappyOrNotGoodEnough = 2131362329;

    public static final int ivArrownDownBeenFeelingNoHappyToCry = 2131362330;

    public static final int ivArrownDownBeenFeelingNoHappyToHurtMyself = 2131362331;

    public static final int ivArrownDownBeenFeelingOverwhelmedByTasks = 2131362332;

    public static final int ivArrownDownBeenFeelingScaredOrPanickyForNoReason = 2131362333;

    public static final int ivArrownDownBoneOrJointProblem = 2131362334;

    public static final int ivArrownDownCalmAndPeaceful = 2131362335;

    public static final int ivArrownDownChestPainPhysicalActivity = 2131362336;

    public static final int ivArrownDownCivilStatus = 2131362337;

    public static final int ivArrownDownDoctorRestrictions = 2131362338;

    public static final int ivArrownDownEducation = 2131362339;

    public static final int ivArrownDownEthnicity = 2131362340;

    public static final int ivArrownDownFeelingRested = 2131362341;

    public static final int ivArrownDownFrequency = 2131362342;

    public static final int ivArrownDownGender = 2131362343;

    public static final int ivArrownDownHappyAndWilling = 2131362344;

    public static final int ivArrownDownHasASon = 2131362345;

    public static final int ivArrownDownHeartProblem = 2131362346;

    public static final int ivArrownDownImbalanceOrDizziness = 2131362347;

    public static final int ivArrownDownLastMonthChestPainPhysicalActivity = 2131362348;

    public static final int ivArrownDownLaughAndFindItFunny = 2131362349;

    public static final int ivArrownDownLiveWith = 2131362350;

    public static final int ivArrownDownOther = 2131362351;

    public static final int ivArrownDownPhysicalActivity = 2131362352;

    public static final int ivArrownDownPregnancyLoss = 2131362353;

    public static final int ivArrownDownPregnant = 2131362354;

    public static final int ivArrownDownTakeMedicine = 2131362355;

    public static final int ivArrownDownThingsThatInterestMe = 2131362356;

    public static final int ivArrownDownThinkingAboutFutureWithEnjoyment = 2131362357;

    public static final int ivArrownDownWaitingForSon = 2131362358;

    public static final int ivArrownDownWorkFormat = 2131362359;

    public static final int ivArrownDownYear = 2131362360;

    public static final int ivAuthor = 2131362361;

    public static final int ivBackground = 2131362362;

    public static final int ivBackgroundLogin = 2131362363;

    public static final int ivBell = 2131362364;

    public static final int ivBellImage = 2131362365;

    public static final int ivBirthdate = 2131362366;

    public static final int ivBiweeklySessionBlock = 2131362367;

    public static final int ivBlock = 2131362368;

    public static final int ivCalendar = 2131362369;

    public static final int ivCaminhando = 2131362370;

    public static final int ivCaminhandoo = 2131362371;

    public static final int ivCheckFive = 2131362372;

    public static final int ivCheckFour = 2131362373;

    public static final int ivCheckOne = 2131362374;

    public static final int ivCheckSevan = 2131362375;

    public static final int ivCheckSix = 2131362376;

    public static final int ivCheckThree = 2131362377;

    public static final int ivCheckTwo = 2131362378;

    public static final int ivDanone = 2131362379;

    public static final int ivData = 2131362380;

    public static final int ivDelete = 2131362381;

    public static final int ivDeleteAccount = 2131362382;

    public static final int ivEdit = 2131362383;

    public static final int ivFace = 2131362384;

    public static final int ivFamily = 2131362385;

    public static final int ivHeart = 2131362386;

    public static final int ivIcon = 2131362387;

    public static final int ivIconTwo = 2131362388;

    public static final int ivInstagram = 2131362389;

    public static final int ivItem = 2131362390;

    public static final int ivLinkedin = 2131362391;

    public static final int ivLogo = 2131362392;

    public static final int ivLogout = 2131362393;

    public static final int ivMaeEstar = 2131362394;

    public static final int ivMenu = 2131362395;

    public static final int ivMom = 2131362396;

    public static final int ivMonthlySessionOptionBlock = 2131362397;

    public static final int ivPadlock = 2131362398;

    public static final int ivPlan = 2131362399;

    public static final int ivPlay = 2131362400;

    public static final int ivPregnantDate = 2131362401;

    public static final int ivPrivacyPolicy = 2131362402;

    public static final int ivSchedule = 2131362403;

    public static final int ivSearch = 2131362404;

    public static final int ivSons = 2131362405;

    public static final int ivSupport = 2131362406;

    public static final int ivSwitchAnnual = 2131362407;

    public static final int ivSwitchMonthly = 2131362408;

    public static final int ivTerms = 2131362409;

    public static final int ivTutorial = 2131362410;

    public static final int ivUpdatePhoto = 2131362411;

    public static final int ivWhatComplicationArrownDown = 2131362412;

    public static final int ivYouTube = 2131362413;

    public static final int keep_signed_in = 2131362416;

    public static final int lastMonthChestPainPhysicalActivitySpinner = 2131362418;

    public static final int laughAndFindItFunnySpinner = 2131362419;

    public static final int liveWithSpinner = 2131362430;

    public static final int loadingBackground = 2131362431;

    public static final int nav = 2131362497;

    public static final int otherSpinner = 2131362537;

    public static final int physicalActivitySpinner = 2131362553;

    public static final int playerView = 2131362555;

    public static final int progressBar = 2131362561;

    public static final int rlSearch = 2131362575;

    public static final int rvBlog = 2131362578;

    public static final int rvBlogs = 2131362579;

    public static final int rvLives = 2131362580;

    public static final int rvNextEvents = 2131362581;

    public static final int rvNotifications = 2131362582;

    public static final int rvPlan = 2131362583;

    public static final int rvPlaylist = 2131362584;

    public static final int rvProgram = 2131362585;

    public static final int rvSchedule = 2131362586;

    public static final int rvScheduledSessions = 2131362587;

    public static final int rvSons = 2131362588;

    public static final int rvSonsProfiles = 2131362589;

    public static final int rvVideos = 2131362590;

    public static final int rvWeeklyContent = 2131362591;

    public static final int scrollView = 2131362602;

    public static final int spinner = 2131362635;

    public static final int spinnerAnswerToChild = 2131362636;

    public static final int spinnerClassification = 2131362637;

    public static final int spinnerDay = 2131362638;

    public static final int spinnerHasASon = 2131362639;

    public static final int spinnerHour = 2131362640;

    public static final int spinnerPregnancyLoss = 2131362641;

    public static final int spinnerPregnant = 2131362642;

    public static final int spinnerWaitingForSon = 2131362643;

    public static final int spinner_text = 2131362644;

    public static final int takeMedicineSpinner = 2131362684;

    public static final int textViewForgotPassword = 2131362692;

    public static final int thingsThatInterestMeSpinner = 2131362703;

    public static final int thinkingAboutFutureWithEnjoymentSpinner = 2131362704;

    public static final int til_confirm_password = 2131362707;

    public static final int til_new_password = 2131362708;

    public static final int til_password = 2131362709;

    public static final int toolbar = 2131362716;

    public static final int toolbarArrow = 2131362717;

    public static final int transparentView = 2131362728;

    public static final int tvAboutYourSon = 2131362732;

    public static final int tvActivity = 2131362733;

    public static final int tvAddSon = 2131362734;

    public static final int tvAdoptedArrivalDate = 2131362735;

    public static final int tvAdoptedHeight = 2131362736;

    public static final int tvAdoptedWeight = 2131362737;

    public static final int tvAge = 2131362738;

    public static final int tvAnnual = 2131362739;

    public static final int tvAnswerToChild = 2131362740;

    public static final int tvArrivalDate = 2131362741;

    public static final int tvArticle = 2131362742;

    public static final int tvAuthorName = 2131362743;

    public static final int tvAuthorization = 2131362744;

    public static final int tvBiologicalComplications = 2131362745;

    public static final int tvBiologicalHeight = 2131362746;

    public static final int tvBiologicalHour = 2131362747;

    public static final int tvBiologicalNumberOfWeek = 2131362748;

    public static final int tvBiologicalWeight = 2131362749;

    public static final int tvBirthdate = 2131362750;

    public static final int tvBiweeklySessionCount = 2131362751;

    public static final int tvBiweeklySessionObsDescription = 2131362752;

    public static final int tvBiweeklySessionObsTitle = 2131362753;

    public static final int tvBiweeklySessionTitle = 2131362754;

    public static final int tvBlog = 2131362755;

    public static final int tvBlogs = 2131362756;

    public static final int tvBoneOrJointProblem = 2131362757;

    public static final int tvCPF = 2131362758;

    public static final int tvCategory = 2131362759;

    public static final int tvCellphone = 2131362760;

    public static final int tvChangePassword = 2131362761;

    public static final int tvChestPainPhysicalActivity = 2131362762;

    public static final int tvCivilSatus = 2131362763;

    public static final int tvClassification = 2131362764;

    public static final int tvClub = 2131362765;

    public static final int tvCode = 2131362766;

    public static final int tvComplications = 2131362767;

    public static final int tvConfirmPassword = 2131362768;

    public static final int tvConfirmarPassword = 2131362769;

    public static final int tvDate = 2131362770;

    public static final int tvDay = 2131362771;

    public static final int tvDeleteAccount = 2131362772;

    public static final int tvDescription = 2131362773;

    public static final int tvDescriptionNoInternet = 2131362774;

    public static final int tvDescriptionPlan = 2131362775;

    public static final int tvDestaque = 2131362776;

    public static final int tvDiscount = 2131362777;

    public static final int tvDoctorRestrictions = 2131362778;

    public static final int tvEmail = 2131362779;

    public static final int tvEmotionalHealth = 2131362780;

    public static final int tvEmotionalHealthCount = 2131362781;

    public static final int tvEmotionalHeart = 2131362782;

    public static final int tvEngagement = 2131362783;

    public static final int tvEps = 2131362784;

    public static final int tvEthinic = 2131362785;

    public static final int tvExpectedBirthDate = 2131362786;

    public static final int tvExpectedBirthDateValue = 2131362787;

    public static final int tvFace = 2131362788;

    public static final int tvFavoritesContent = 2131362789;

    public static final int tvFavoritesSocialNetwork = 2131362790;

    public static final int tvFirstSon = 2131362791;

    public static final int tvForgotPassword = 2131362792;

    public static final int tvFreeTime = 2131362793;

    public static final int tvFrequency = 2131362794;

    public static final int tvGender = 2131362795;

    public static final int tvGenre = 2131362796;

    public static final int tvGroup = 2131362797;

    public static final int tvHasASon = 2131362798;

    public static final int tvHeight = 2131362799;

    public static final int tvHello = 2131362800;

    public static final int tvHour = 2131362801;

    public static final int tvImbalanceOrDizziness = 2131362802;

    public static final int tvInfosContact = 2131362803;

    public static final int tvInsta = 2131362804;

    public static final int tvItroduction = 2131362805;

    public static final int tvLastActivity = 2131362806;

    public static final int tvLastEngagement = 2131362807;

    public static final int tvLastMenstruationDate = 2131362808;

    public static final int tvLastMonthChestPainPhysicalActivity = 2131362809;

    public static final int tvLevel = 2131362810;

    public static final int tvLikes = 2131362811;

    public static final int tvLinkedin = 2131362812;

    public static final int tvLiveWith = 2131362813;

    public static final int tvLives = 2131362814;

    public static final int tvLogout = 2131362815;

    public static final int tvLogoutDescription = 2131362816;

    public static final int tvMainExpectation = 2131362817;

    public static final int tvMainFears = 2131362818;

    public static final int tvMenu = 2131362819;

    public static final int tvMonthly = 2131362820;

    public static final int tvMonthlySessionCount = 2131362821;

    public static final int tvMonthlySessionTitle = 2131362822;

    public static final int tvMostInterested = 2131362823;

    public static final int tvMotivo = 2131362824;

    public static final int tvMyData = 2131362825;

    public static final int tvMySons = 2131362826;

    public static final int tvName = 2131362827;

    public static final int tvNewPassword = 2131362828;

    public static final int tvNextEps = 2131362829;

    public static final int tvNextEvents = 2131362830;

    public static final int tvNextHour = 2131362831;

    public static final int tvNoNotifications = 2131362832;

    public static final int tvNone = 2131362833;

    public static final int tvNumberOfWeek = 2131362834;

    public static final int tvObs = 2131362835;

    public static final int tvObs2 = 2131362836;

    public static final int tvObs3 = 2131362837;

    public static final int tvObsDescription = 2131362838;

    public static final int tvObsOptionDescription = 2131362839;

    public static final int tvObsOptionTitle = 2131362840;

    public static final int tvObsTitle = 2131362841;

    public static final int tvOne = 2131362842;

    public static final int tvOther = 2131362843;

    public static final int tvPassword = 2131362844;

    public static final int tvPhysicalActivity = 2131362845;

    public static final int tvPlan = 2131362846;

    public static final int tvPlanDescription = 2131362847;

    public static final int tvPlanName = 2131362848;

    public static final int tvPodCasts = 2131362849;

    public static final int tvPregnancyLoss = 2131362850;

    public static final int tvPregnant = 2131362851;

    public static final int tvPregnantDate = 2131362852;

    public static final int tvPrivacy = 2131362853;

    public static final int tvProfessionalOcupation = 2131362854;

    public static final int tvProfile = 2131362855;

    public static final int tvProfileQuestion = 2131362856;

    public static final int tvProfileQuestionCount = 2131362857;

    public static final int tvProgram = 2131362858;

    public static final int tvPromotionalCode = 2131362859;

    public static final int tvPsico = 2131362860;

    public static final int tvQuestion = 2131362861;

    public static final int tvQuestionsCount = 2131362862;

    public static final int tvRegister = 2131362863;

    public static final int tvSchedule = 2131362864;

    public static final int tvScheduleCount = 2131362865;

    public static final int tvScheduleTitle = 2131362866;

    public static final int tvScheduledSessions = 2131362867;

    public static final int tvScholarity = 2131362868;

    public static final int tvScore = 2131362869;

    public static final int tvSeeAllBlogs = 2131362870;

    public static final int tvSeeAllVideos = 2131362871;

    public static final int tvSolo = 2131362872;

    public static final int tvSoloDescription = 2131362873;

    public static final int tvSoloTitle = 2131362874;

    public static final int tvSon = 2131362875;

    public static final int tvSupport = 2131362876;

    public static final int tvSupportChannel = 2131362877;

    public static final int tvTakeMedicine = 2131362878;

    public static final int tvTerms = 2131362879;

    public static final int tvTextSelect = 2131362880;

    public static final int tvTexts = 2131362881;

    public static final int tvThree = 2131362882;

    public static final int tvTikTok = 2131362883;

    public static final int tvTime = 2131362884;

    public static final int tvTitle = 2131362885;

    public static final int tvTitleSupport = 2131362886;

    public static final int tvTitleTwo = 2131362887;

    public static final int tvTitles = 2131362888;

    public static final int tvTopicFive = 2131362889;

    public static final int tvTopicFour = 2131362890;

    public static final int tvTopicOne = 2131362891;

    public static final int tvTopicSevan = 2131362892;

    public static final int tvTopicSix = 2131362893;

    public static final int tvTopicThree = 2131362894;

    public static final int tvTopicTwo = 2131362895;

    public static final int tvTotalPrice = 2131362896;

    public static final int tvTotalPriceDescription = 2131362897;

    public static final int tvTutorial = 2131362898;

    public static final int tvTwo = 2131362899;

    public static final int tvUserName = 2131362900;

    public static final int tvVideo = 2131362901;

    public static final int tvVideoDescription = 2131362902;

    public static final int tvVideoName = 2131362903;

    public static final int tvVideos = 2131362904;

    public static final int tvWaitingForSon = 2131362905;

    public static final int tvWeekCount = 2131362906;

    public static final int tvWeekOfPregnancy = 2131362907;

    public static final int tvWeekOfPregnancyValue = 2131362908;

    public static final int tvWeight = 2131362909;

    public static final int tvWellBeing = 2131362910;

    public static final int tvWellBeingCount = 2131362911;

    public static final int tvWhatComplication = 2131362912;

    public static final int tvWich = 2131362913;

    public static final int tvWorkFormat = 2131362914;

    public static final int tvX = 2131362915;

    public static final int viewButton = 2131362923;

    public static final int viewComplete = 2131362924;

    public static final int viewDay = 2131362925;

    public static final int viewDivisory = 2131362926;

    public static final int viewEighth = 2131362927;

    public static final int viewEleventh = 2131362928;

    public static final int viewEmotionalHealth = 2131362929;

    public static final int viewEmotionalHealthOrange = 2131362930;

    public static final int viewFifteenth = 2131362931;

    public static final int viewFifth = 2131362932;

    public static final int viewFirst = 2131362933;

    public static final int viewFourd = 2131362934;

    public static final int viewFourteenth = 2131362935;

    public static final int viewNineth = 2131362936;

    public static final int viewProfileQuestion = 2131362937;

    public static final int viewProfileQuestionOrange = 2131362938;

    public static final int viewProgress = 2131362939;

    public static final int viewSecond = 2131362940;

    public static final int viewSeventh = 2131362941;

    public static final int viewSixth = 2131362942;

    public static final int viewTenth = 2131362943;

    public static final int viewThird = 2131362944;

    public static final int viewThirteenth = 2131362945;

    public static final int viewTwelveth = 2131362946;

    public static final int viewWellBeing = 2131362947;

    public static final int viewWellBeingOrange = 2131362948;

    public static final int webview = 2131362957;

    public static final int webviewAuthor = 2131362958;

    public static final int webviewDescription = 2131362959;

    public static final int whatComplicationSpinner = 2131362963;

    public static final int workFormatSpinner = 2131362969;

    public static final int yarSpinner = 2131362975;
  }

  public static final class layout {
    private layout() {}

    public static final int acitivity_schedule_session = 2131558428;

    public static final int acitivty_blog_details = 2131558429;

    public static final int activity_actual_plan = 2131558430;

    public static final int activity_all_blogs = 2131558431;

    public static final int activity_all_videos = 2131558432;

    public static final int activity_answers_for_profile_question = 2131558433;

    public static final int activity_autorization = 2131558434;

    public static final int activity_cancel_plan = 2131558435;

    public static final int activity_change_password = 2131558436;

    public static final int activity_choose_your_plan = 2131558437;

    public static final int activity_congratulations_adopted_son_arrived = 2131558438;

    public static final int activity_congratulations_biological_son_arrived = 2131558439;

    public static final int activity_congratulations_pregnancy = 2131558440;

    public static final int activity_contact = 2131558441;

    public static final int activity_create_password = 2131558442;

    public static final int activity_emotional_health_question = 2131558443;

    public static final int activity_episode_details = 2131558444;

    public static final int activity_forgot_password = 2131558445;

    public static final int activity_individual_or_group_scheduling = 2131558446;

    public static final int activity_individual_session = 2131558447;

    public static final int activity_login = 2131558448;

    public static final int activity_main = 2131558449;

    public static final int activity_my_sons = 2131558450;

    public static final int activity_notifications = 2131558451;

    public static final int activity_physical_activity_terms = 2131558452;

    public static final int activity_profile_questions = 2131558453;

    public static final int activity_promotional_code = 2131558454;

    public static final int activity_questions = 2131558455;

    public static final int activity_questions_introduction = 2131558456;

    public static final int activity_questions_introduction_emotional_health = 2131558457;

    public static final int activity_questions_introduction_well_being = 2131558458;

    public static final int activity_questions_profile = 2131558459;

    public static final int activity_questions_score = 2131558460;

    public static final int activity_register_user = 2131558461;

    public static final int activity_register_user_second_part = 2131558462;

    public static final int activity_register_user_third_part = 2131558463;

    public static final int activity_registration_data = 2131558464;

    public static final int activity_schedule_group_session = 2131558465;

    public static final int activity_schedule_session_introduction = 2131558466;

    public static final int activity_search = 2131558467;

    public static final int activity_splash = 2131558468;

    public static final int activity_start = 2131558469;

    public static final int activity_video_details = 2131558470;

    public static final int activity_video_player = 2131558471;

    public static final int activity_web_view = 2131558472;

    public static final int activity_weekly_content_details = 2131558473;

    public static final int activity_well_being = 2131558474;

    public static final int activity_well_being_question = 2131558475;

    public static final int activity_wellcome = 2131558476;

    public static final int custom_spinner_item = 2131558484;

    public static final int dialog_date_picker = 2131558501;

    public static final int fragment_complete_profile = 2131558513;

    public static final int fragment_data = 2131558514;

    public static final int fragment_dialog_beta_version = 2131558515;

    public static final int fragment_dialog_cancel_session = 2131558516;

    public static final int fragment_dialog_delete_notifications = 2131558517;

    public static final int fragment_dialog_delete_user = 2131558518;

    public static final int fragment_dialog_logout = 2131558519;

    public static final int fragment_dialog_reply_later = 2131558520;

    public static final int fragment_dialog_subscribers = 2131558521;

    public static final int fragment_dialog_successfully_scheduled = 2131558522;

    public static final int fragment_dialog_support_channel = 2131558523;

    public static final int fragment_for_you = 2131558524;

    public static final int fragment_home = 2131558525;

    public static final int fragment_home_free = 2131558526;

    public static final int fragment_profile = 2131558527;

    public static final int fragment_profile_pregnant = 2131558528;

    public static final int fragment_star = 2131558529;

    public static final int item_all_blog = 2131558530;

    public static final int item_all_videos = 2131558531;

    public static final int item_blog = 2131558532;

    public static final int item_next_eps = 2131558533;

    public static final int item_notifications = 2131558534;

    public static final int item_plan = 2131558535;

    public static final int item_playlist = 2131558536;

    public static final int item_playlist_next_eps = 2131558537;

    public static final int item_playlist_next_eps_videos = 2131558538;

    public static final int item_playlist_videos = 2131558539;

    public static final int item_professional = 2131558540;

    public static final int item_programs = 2131558541;

    public static final int item_schedule = 2131558542;

    public static final int item_scheduled_sessions = 2131558543;

    public static final int item_search = 2131558544;

    public static final int item_sons = 2131558545;

    public static final int item_sons_profiles = 2131558546;

    public static final int item_videos = 2131558547;

    public static final int item_weekly_content = 2131558548;

    public static final int loading_background = 2131558549;
  }

  public static final class menu {
    private menu() {}

    public static final int bottom_nav_menu = 2131689472;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131755008;

    public static final int ic_launcher_foreground = 2131755009;

    public static final int ic_launcher_round = 2131755010;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 2131951644;

    public static final int code_description = 2131951656;

    public static final int gcm_defaultSenderId = 2131951740;

    public static final int google_api_key = 2131951741;

    public static final int google_app_id = 2131951742;

    public static final int google_crash_reporting_api_key = 2131951743;

    public static final int google_storage_bucket = 2131951744;

    public static final int project_id = 2131951864;

    public static final int timer_text = 2131951872;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme = 2132017163;

    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2132017259;

    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2132017301;

    public static final int Platform_MaterialComponents_Dialog = 2132017499;

    public static final int RoundedCornersDialog = 2132017510;

    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2132017792;

    public static final int Theme_MãeEstar = 2132017817;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 2132148224;

    public static final int data_extraction_rules = 2132148226;
  }
}
