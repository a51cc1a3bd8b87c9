/*
 * Gives callers a typed field for each view in one inflated layout, so they do not look views up
 * by id themselves. inflate builds the view tree from a fixed layout resource, optionally adds it
 * to a parent, and always hands the root to bind. bind walks a fixed list of ids in ascending
 * order and casts each result to its expected widget type. It stops at the first id that has no
 * view and turns that id into a resource name for the error it throws. Only when every lookup
 * succeeds does it call the private constructor, which stores each reference together with the
 * root that getRoot, getRootLayout and mainLayout all share.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import util.ViewFinder;

/**
 * Holds one typed reference for each required view of a single layout. Instances come only from
 * inflate or bind, and bind returns one only after every lookup found a view. So no field is ever
 * null on a constructed instance. All fields are final and cannot be rebound to a fresh view tree.
 * Holding an instance keeps the whole view tree reachable.
 */
public final class ActivityMainBinding {
  /**
   * This is the same object as mainLayout, because bind passes the root in both places. It is
   * private and reached only through getRoot and getRootLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Stored as a plain LinearLayout, so only LinearLayout and View methods are available on it
   * without a further cast. It is the first lookup bind performs, so when it and other views are
   * all absent, the error names this one.
   */
  public final LinearLayout adView;

  /**
   * Declared as ImageButton. The matching cast in bind must name the same type, so changing the
   * widget in the layout means changing this field, the constructor parameter and the cast
   * together.
   */
  public final ImageButton btnCapture;

  /**
   * Despite the btn prefix, this field is a FrameLayout, not a Button, so Button methods are not
   * available on it. Click listeners still attach, because setOnClickListener is defined on View.
   */
  public final FrameLayout btnChangeAttack;

  /**
   * This is a real Button, unlike btnChangeAttack just above. The btnChange fields mix Button,
   * ImageButton and FrameLayout, so code that treats them as one group can rely only on View
   * methods.
   */
  public final Button btnChangeAttribute;

  /**
   * This is an ImageButton like btnCapture, while btnChangeAttribute beside it is a Button. Each
   * field's type follows its widget, not the naming pattern.
   */
  public final ImageButton btnChangeCardFrame;

  public final FrameLayout btnChangeDefence;

  public final FrameLayout btnChangeImage;

  /**
   * bind requires both this view and btnChangeLevelXyz. Neither can be dropped from the layout
   * alone without bind throwing for it.
   */
  public final FrameLayout btnChangeLevel;

  public final FrameLayout btnChangeLevelXyz;

  public final Button btnChangeSpellType;

  public final FrameLayout btnChangeType;

  /**
   * Typed as the androidx CardView rather than a button class. Its cast in bind accepts only
   * CardView or a subclass, so a plain FrameLayout left at this id throws ClassCastException, even
   * though it would satisfy the FrameLayout-typed fields.
   */
  public final CardView btnDataReset;

  public final ImageButton btnETC;

  /**
   * The link buttons run from 1 to 9 but skip 5, and imageViewLink has the same gap. Code that
   * builds these from an index must not assume a contiguous 1 to 9 range.
   */
  public final Button btnLink1;

  public final Button btnLink2;

  public final Button btnLink3;

  public final Button btnLink4;

  public final Button btnLink6;

  public final Button btnLink7;

  public final Button btnLink8;

  public final Button btnLink9;

  /**
   * This is not part of the numbered link set, though its id follows btnLink9 in check order. Code
   * that walks the link buttons by number must leave this one out.
   */
  public final Button btnLinkNum;

  public final FrameLayout btnMonsterText;

  /**
   * btnMyCardBox, btnOnlineGallery and btnSetting are ImageButtons, as are btnCapture and btnETC.
   * All five are looked up and cast the same way, and each is required on its own.
   */
  public final ImageButton btnMyCardBox;

  public final ImageButton btnOnlineGallery;

  /**
   * These Buttons are separate views from tvPendulumNum1, tvPendulumNum2 and tvPendulumText
   * further down, and each has its own id. Updating one view of a same-named pair does not touch
   * the other.
   */
  public final Button btnPendulumNum1;

  public final Button btnPendulumNum2;

  public final Button btnPendulumText;

  public final ImageButton btnSetting;

  /**
   * Prefixed buttonX instead of btnX like the other buttons, so a name search for btn will not
   * find it.
   */
  public final Button buttonEditName;

  /**
   * cardFrame and cardGoldRare are plain ImageViews, and each is a separate required lookup in
   * bind.
   */
  public final ImageView cardFrame;

  public final ImageView cardGoldRare;

  /**
   * A child ConstraintLayout found by id, which is a different object from the root
   * ConstraintLayout held in rootView and mainLayout. Using this field where the root is meant
   * targets the wrong layout.
   */
  public final ConstraintLayout constraintLayout;

  public final FrameLayout frame1;

  /**
   * The guidelines run from 2 to 40 with no 1 and no 11. They are declared in string order, so
   * guideline10 comes before guideline2. The same order is used in the constructor and in bind.
   */
  public final Guideline guideline10;

  /**
   * Every guideline is a required view, and bind throws for a missing guideline just as for a
   * missing button. Removing one from the layout therefore also means removing this field, its
   * constructor parameter, its assignment and its lookup.
   */
  public final Guideline guideline12;

  public final Guideline guideline13;

  public final Guideline guideline14;

  public final Guideline guideline15;

  public final Guideline guideline16;

  public final Guideline guideline17;

  public final Guideline guideline18;

  public final Guideline guideline19;

  /**
   * Declared between guideline19 and guideline20 because of string order. If it is moved in the
   * constructor signature but not in the call in bind, every Guideline slot in between receives
   * the wrong view, and it still compiles, because all of them share one type.
   */
  public final Guideline guideline2;

  public final Guideline guideline20;

  public final Guideline guideline21;

  public final Guideline guideline22;

  public final Guideline guideline23;

  public final Guideline guideline24;

  public final Guideline guideline25;

  public final Guideline guideline26;

  public final Guideline guideline27;

  public final Guideline guideline28;

  public final Guideline guideline29;

  public final Guideline guideline3;

  public final Guideline guideline30;

  public final Guideline guideline31;

  public final Guideline guideline32;

  public final Guideline guideline33;

  public final Guideline guideline34;

  public final Guideline guideline35;

  public final Guideline guideline36;

  public final Guideline guideline37;

  public final Guideline guideline38;

  public final Guideline guideline39;

  public final Guideline guideline4;

  public final Guideline guideline40;

  public final Guideline guideline5;

  public final Guideline guideline6;

  public final Guideline guideline7;

  public final Guideline guideline8;

  public final Guideline guideline9;

  /**
   * The named guidelines follow all the numbered ones in every list here. guidelineAttack2 and
   * guidelineStat2 are separate views from guidelineAttack and guidelineStat, and each is checked
   * on its own.
   */
  public final Guideline guidelineAttack;

  public final Guideline guidelineAttack2;

  public final Guideline guidelineStat;

  public final Guideline guidelineStat2;

  /**
   * The only ImageView named by a bare number; there is no imageView1 or imageView2 field.
   */
  public final ImageView imageView3;

  public final ImageView imageViewAtkQ;

  public final ImageView imageViewAttribute;

  public final ImageView imageViewCreator;

  public final ImageView imageViewCreator2;

  public final ImageView imageViewDefQ;

  public final ImageView imageViewFirst;

  public final ImageView imageViewLimited;

  /**
   * imageViewLinkN and btnLinkN match by name only. Nothing in this class ties an image view to
   * the button with the same number.
   */
  public final ImageView imageViewLink1;

  public final ImageView imageViewLink2;

  public final ImageView imageViewLink3;

  public final ImageView imageViewLink4;

  public final ImageView imageViewLink6;

  public final ImageView imageViewLink7;

  public final ImageView imageViewLink8;

  public final ImageView imageViewLink9;

  public final ImageView imageViewMain;

  public final ImageView imageViewMain2;

  public final ImageView imageViewSpellType;

  public final ImageView imageViewSpellTypeJp;

  public final ImageView imageViewTab;

  /**
   * Five foil image views are required: ivFoil, ivFoilBack, ivFoilBackPendulum, ivFoilBasic and
   * ivFoilPendulum. The iv prefix and the imageView prefix above differ only in naming; all are
   * plain ImageView.
   */
  public final ImageView ivFoil;

  public final ImageView ivFoilBack;

  public final ImageView ivFoilBackPendulum;

  public final ImageView ivFoilBasic;

  public final ImageView ivFoilPendulum;

  /**
   * ivRedDot and ivRedDotMore are two separate required ImageViews, and bind checks ivRedDot
   * first.
   */
  public final ImageView ivRedDot;

  public final ImageView ivRedDotMore;

  /**
   * A second child ConstraintLayout besides constraintLayout. Neither of them is the root.
   */
  public final ConstraintLayout layoutAppbarMain;

  /**
   * layoutAtk and layoutDef are LinearLayouts. The text views textViewAttack and textViewDefence
   * are found separately by id through the root, not through these containers.
   */
  public final LinearLayout layoutAtk;

  public final LinearLayout layoutCreator;

  public final LinearLayout layoutDef;

  public final LinearLayout layoutEdition;

  /**
   * There are 24 level views: a plain and an Xyz view for each number from 1 to 12. They are
   * listed in string order, for example level1, level10, level10Xyz, level11, not in numeric
   * order.
   */
  public final ImageView level1;

  public final ImageView level10;

  public final ImageView level10Xyz;

  public final ImageView level11;

  public final ImageView level11Xyz;

  public final ImageView level12;

  public final ImageView level12Xyz;

  public final ImageView level1Xyz;

  public final ImageView level2;

  public final ImageView level2Xyz;

  public final ImageView level3;

  public final ImageView level3Xyz;

  public final ImageView level4;

  public final ImageView level4Xyz;

  public final ImageView level5;

  public final ImageView level5Xyz;

  public final ImageView level6;

  public final ImageView level6Xyz;

  public final ImageView level7;

  public final ImageView level7Xyz;

  public final ImageView level8;

  public final ImageView level8Xyz;

  public final ImageView level9;

  public final ImageView level9Xyz;

  /**
   * bind looks up each level view through rootView, not through this container. A level view's
   * position between the two containers therefore does not affect its lookup, as long as its id
   * stays in the root's tree.
   */
  public final FrameLayout levelLayout;

  public final FrameLayout levelLayout2;

  /**
   * This is the root view itself rather than a child found by id. It is the same object that
   * getRootLayout returns.
   */
  public final ConstraintLayout mainLayout;

  /**
   * textViewAttack is the first TextView looked up, and bind reaches it only after the root cast.
   * A root that is not a ConstraintLayout therefore fails before any TextView is checked.
   */
  public final TextView textViewAttack;

  public final TextView textViewCardID;

  public final TextView textViewCardID2;

  public final TextView textViewDefence;

  public final TextView textViewLinkNum;

  /**
   * Six monster-text views are required: the plain, En and Jp views and a Manual twin of each.
   */
  public final TextView textViewMonsterText;

  public final TextView textViewMonsterTextEn;

  public final TextView textViewMonsterTextEnManual;

  public final TextView textViewMonsterTextJp;

  public final TextView textViewMonsterTextJpManual;

  public final TextView textViewMonsterTextManual;

  /**
   * textViewName and textViewName2 carry no language suffix, beside textViewNameEn and
   * textViewNameJp. All four are required.
   */
  public final TextView textViewName;

  public final TextView textViewName2;

  public final TextView textViewNameEn;

  public final TextView textViewNameJp;

  /**
   * textViewSerial is a single view with no En or Jp variant, unlike the name, type and
   * monster-text views.
   */
  public final TextView textViewSerial;

  /**
   * The plain spell-type set runs from 1 to 3, the same as the En set below it.
   */
  public final TextView textViewSpellType1;

  public final TextView textViewSpellType2;

  public final TextView textViewSpellType3;

  public final TextView textViewSpellTypeEn1;

  public final TextView textViewSpellTypeEn2;

  public final TextView textViewSpellTypeEn3;

  /**
   * The Jp spell-type set has four views, while the plain and En sets have three each.
   * textViewSpellTypeJp4 has no counterpart in the other two sets.
   */
  public final TextView textViewSpellTypeJp1;

  public final TextView textViewSpellTypeJp2;

  public final TextView textViewSpellTypeJp3;

  public final TextView textViewSpellTypeJp4;

  /**
   * The type views form three groups, each with a main view, Sub1 and Sub2, for plain, En and Jp.
   * In string order the plain Sub views come last, after the whole Jp group.
   */
  public final TextView textViewType;

  public final TextView textViewTypeEn;

  public final TextView textViewTypeEnSub1;

  public final TextView textViewTypeEnSub2;

  public final TextView textViewTypeJp;

  public final TextView textViewTypeJpSub1;

  public final TextView textViewTypeJpSub2;

  public final TextView textViewTypeSub1;

  public final TextView textViewTypeSub2;

  /**
   * These TextViews are distinct from the btnPendulum Buttons above, and both sets are required by
   * bind.
   */
  public final TextView tvPendulumNum1;

  public final TextView tvPendulumNum2;

  public final TextView tvPendulumText;

  public final TextView tvPendulumTextEn;

  /**
   * This is the last view bind checks, so the error names it only when every earlier view was
   * found.
   */
  public final TextView tvPendulumTextJp;

  /**
   * Private, so instances come only through bind. All arguments are positional and many share a
   * type, such as ImageView, TextView, Button and Guideline. Swapping two of the same type still
   * compiles and silently wires the wrong view to a field. The argument order must match the field
   * order and the call in bind.
   */
  private ActivityMainBinding(ConstraintLayout rootView, LinearLayout adView,
      ImageButton btnCapture, FrameLayout btnChangeAttack, Button btnChangeAttribute,
      ImageButton btnChangeCardFrame, FrameLayout btnChangeDefence, FrameLayout btnChangeImage,
      FrameLayout btnChangeLevel, FrameLayout btnChangeLevelXyz, Button btnChangeSpellType,
      FrameLayout btnChangeType, CardView btnDataReset, ImageButton btnETC, Button btnLink1,
      Button btnLink2, Button btnLink3, Button btnLink4, Button btnLink6, Button btnLink7,
      Button btnLink8, Button btnLink9, Button btnLinkNum, FrameLayout btnMonsterText,
      ImageButton btnMyCardBox, ImageButton btnOnlineGallery, Button btnPendulumNum1,
      Button btnPendulumNum2, Button btnPendulumText, ImageButton btnSetting, Button buttonEditName,
      ImageView cardFrame, ImageView cardGoldRare, ConstraintLayout constraintLayout,
      FrameLayout frame1, Guideline guideline10, Guideline guideline12, Guideline guideline13,
      Guideline guideline14, Guideline guideline15, Guideline guideline16, Guideline guideline17,
      Guideline guideline18, Guideline guideline19, Guideline guideline2, Guideline guideline20,
      Guideline guideline21, Guideline guideline22, Guideline guideline23, Guideline guideline24,
      Guideline guideline25, Guideline guideline26, Guideline guideline27, Guideline guideline28,
      Guideline guideline29, Guideline guideline3, Guideline guideline30, Guideline guideline31,
      Guideline guideline32, Guideline guideline33, Guideline guideline34, Guideline guideline35,
      Guideline guideline36, Guideline guideline37, Guideline guideline38, Guideline guideline39,
      Guideline guideline4, Guideline guideline40, Guideline guideline5, Guideline guideline6,
      Guideline guideline7, Guideline guideline8, Guideline guideline9, Guideline guidelineAttack,
      Guideline guidelineAttack2, Guideline guidelineStat, Guideline guidelineStat2,
      ImageView imageView3, ImageView imageViewAtkQ, ImageView imageViewAttribute,
      ImageView imageViewCreator, ImageView imageViewCreator2, ImageView imageViewDefQ,
      ImageView imageViewFirst, ImageView imageViewLimited, ImageView imageViewLink1,
      ImageView imageViewLink2, ImageView imageViewLink3, ImageView imageViewLink4,
      ImageView imageViewLink6, ImageView imageViewLink7, ImageView imageViewLink8,
      ImageView imageViewLink9, ImageView imageViewMain, ImageView imageViewMain2,
      ImageView imageViewSpellType, ImageView imageViewSpellTypeJp, ImageView imageViewTab,
      ImageView ivFoil, ImageView ivFoilBack, ImageView ivFoilBackPendulum, ImageView ivFoilBasic,
      ImageView ivFoilPendulum, ImageView ivRedDot, ImageView ivRedDotMore,
      ConstraintLayout layoutAppbarMain, LinearLayout layoutAtk, LinearLayout layoutCreator,
      LinearLayout layoutDef, LinearLayout layoutEdition, ImageView level1, ImageView level10,
      ImageView level10Xyz, ImageView level11, ImageView level11Xyz, ImageView level12,
      ImageView level12Xyz, ImageView level1Xyz, ImageView level2, ImageView level2Xyz,
      ImageView level3, ImageView level3Xyz, ImageView level4, ImageView level4Xyz,
      ImageView level5, ImageView level5Xyz, ImageView level6, ImageView level6Xyz,
      ImageView level7, ImageView level7Xyz, ImageView level8, ImageView level8Xyz,
      ImageView level9, ImageView level9Xyz, FrameLayout levelLayout, FrameLayout levelLayout2,
      ConstraintLayout mainLayout, TextView textViewAttack, TextView textViewCardID,
      TextView textViewCardID2, TextView textViewDefence, TextView textViewLinkNum,
      TextView textViewMonsterText, TextView textViewMonsterTextEn,
      TextView textViewMonsterTextEnManual, TextView textViewMonsterTextJp,
      TextView textViewMonsterTextJpManual, TextView textViewMonsterTextManual, TextView textViewName,
      TextView textViewName2, TextView textViewNameEn, TextView textViewNameJp,
      TextView textViewSerial, TextView textViewSpellType1, TextView textViewSpellType2,
      TextView textViewSpellType3, TextView textViewSpellTypeEn1, TextView textViewSpellTypeEn2,
      TextView textViewSpellTypeEn3, TextView textViewSpellTypeJp1, TextView textViewSpellTypeJp2,
      TextView textViewSpellTypeJp3, TextView textViewSpellTypeJp4, TextView textViewType,
      TextView textViewTypeEn, TextView textViewTypeEnSub1, TextView textViewTypeEnSub2,
      TextView textViewTypeJp, TextView textViewTypeJpSub1, TextView textViewTypeJpSub2,
      TextView textViewTypeSub1, TextView textViewTypeSub2, TextView tvPendulumNum1,
      TextView tvPendulumNum2, TextView tvPendulumText, TextView tvPendulumTextEn,
      TextView tvPendulumTextJp) {
    // Only plain assignments happen here, with no null checks. Every argument is non-null only
    // because bind returns before reaching this constructor whenever a lookup fails.
    this.rootView = rootView;
    // Each field takes the parameter of the same name. A view can reach the wrong field only
    // through the argument order of the call in bind, not through these lines.
    this.adView = adView;
    this.btnCapture = btnCapture;
    this.btnChangeAttack = btnChangeAttack;
    this.btnChangeAttribute = btnChangeAttribute;
    this.btnChangeCardFrame = btnChangeCardFrame;
    this.btnChangeDefence = btnChangeDefence;
    this.btnChangeImage = btnChangeImage;
    this.btnChangeLevel = btnChangeLevel;
    this.btnChangeLevelXyz = btnChangeLevelXyz;
    this.btnChangeSpellType = btnChangeSpellType;
    this.btnChangeType = btnChangeType;
    this.btnDataReset = btnDataReset;
    this.btnETC = btnETC;
    this.btnLink1 = btnLink1;
    this.btnLink2 = btnLink2;
    this.btnLink3 = btnLink3;
    this.btnLink4 = btnLink4;
    this.btnLink6 = btnLink6;
    this.btnLink7 = btnLink7;
    this.btnLink8 = btnLink8;
    this.btnLink9 = btnLink9;
    this.btnLinkNum = btnLinkNum;
    this.btnMonsterText = btnMonsterText;
    this.btnMyCardBox = btnMyCardBox;
    this.btnOnlineGallery = btnOnlineGallery;
    this.btnPendulumNum1 = btnPendulumNum1;
    this.btnPendulumNum2 = btnPendulumNum2;
    this.btnPendulumText = btnPendulumText;
    this.btnSetting = btnSetting;
    this.buttonEditName = buttonEditName;
    this.cardFrame = cardFrame;
    this.cardGoldRare = cardGoldRare;
    // Stores the child ConstraintLayout, not the root. The root is stored only in rootView and
    // mainLayout.
    this.constraintLayout = constraintLayout;
    this.frame1 = frame1;
    this.guideline10 = guideline10;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.guideline18 = guideline18;
    this.guideline19 = guideline19;
    this.guideline2 = guideline2;
    this.guideline20 = guideline20;
    this.guideline21 = guideline21;
    this.guideline22 = guideline22;
    this.guideline23 = guideline23;
    this.guideline24 = guideline24;
    this.guideline25 = guideline25;
    this.guideline26 = guideline26;
    this.guideline27 = guideline27;
    this.guideline28 = guideline28;
    this.guideline29 = guideline29;
    this.guideline3 = guideline3;
    this.guideline30 = guideline30;
    this.guideline31 = guideline31;
    this.guideline32 = guideline32;
    this.guideline33 = guideline33;
    this.guideline34 = guideline34;
    this.guideline35 = guideline35;
    this.guideline36 = guideline36;
    this.guideline37 = guideline37;
    this.guideline38 = guideline38;
    this.guideline39 = guideline39;
    this.guideline4 = guideline4;
    this.guideline40 = guideline40;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.guidelineAttack = guidelineAttack;
    this.guidelineAttack2 = guidelineAttack2;
    this.guidelineStat = guidelineStat;
    this.guidelineStat2 = guidelineStat2;
    this.imageView3 = imageView3;
    this.imageViewAtkQ = imageViewAtkQ;
    this.imageViewAttribute = imageViewAttribute;
    this.imageViewCreator = imageViewCreator;
    this.imageViewCreator2 = imageViewCreator2;
    this.imageViewDefQ = imageViewDefQ;
    this.imageViewFirst = imageViewFirst;
    this.imageViewLimited = imageViewLimited;
    this.imageViewLink1 = imageViewLink1;
    this.imageViewLink2 = imageViewLink2;
    this.imageViewLink3 = imageViewLink3;
    this.imageViewLink4 = imageViewLink4;
    this.imageViewLink6 = imageViewLink6;
    this.imageViewLink7 = imageViewLink7;
    this.imageViewLink8 = imageViewLink8;
    this.imageViewLink9 = imageViewLink9;
    this.imageViewMain = imageViewMain;
    this.imageViewMain2 = imageViewMain2;
    this.imageViewSpellType = imageViewSpellType;
    this.imageViewSpellTypeJp = imageViewSpellTypeJp;
    this.imageViewTab = imageViewTab;
    this.ivFoil = ivFoil;
    this.ivFoilBack = ivFoilBack;
    this.ivFoilBackPendulum = ivFoilBackPendulum;
    this.ivFoilBasic = ivFoilBasic;
    this.ivFoilPendulum = ivFoilPendulum;
    this.ivRedDot = ivRedDot;
    this.ivRedDotMore = ivRedDotMore;
    this.layoutAppbarMain = layoutAppbarMain;
    this.layoutAtk = layoutAtk;
    this.layoutCreator = layoutCreator;
    this.layoutDef = layoutDef;
    this.layoutEdition = layoutEdition;
    this.level1 = level1;
    this.level10 = level10;
    this.level10Xyz = level10Xyz;
    this.level11 = level11;
    this.level11Xyz = level11Xyz;
    this.level12 = level12;
    this.level12Xyz = level12Xyz;
    this.level1Xyz = level1Xyz;
    this.level2 = level2;
    this.level2Xyz = level2Xyz;
    this.level3 = level3;
    this.level3Xyz = level3Xyz;
    this.level4 = level4;
    this.level4Xyz = level4Xyz;
    this.level5 = level5;
    this.level5Xyz = level5Xyz;
    this.level6 = level6;
    this.level6Xyz = level6Xyz;
    this.level7 = level7;
    this.level7Xyz = level7Xyz;
    this.level8 = level8;
    this.level8Xyz = level8Xyz;
    this.level9 = level9;
    this.level9Xyz = level9Xyz;
    this.levelLayout = levelLayout;
    this.levelLayout2 = levelLayout2;
    // bind, the only caller, passes the root here as well as in the first parameter, so mainLayout
    // and rootView hold one object.
    this.mainLayout = mainLayout;
    this.textViewAttack = textViewAttack;
    this.textViewCardID = textViewCardID;
    this.textViewCardID2 = textViewCardID2;
    this.textViewDefence = textViewDefence;
    this.textViewLinkNum = textViewLinkNum;
    this.textViewMonsterText = textViewMonsterText;
    this.textViewMonsterTextEn = textViewMonsterTextEn;
    this.textViewMonsterTextEnManual = textViewMonsterTextEnManual;
    this.textViewMonsterTextJp = textViewMonsterTextJp;
    this.textViewMonsterTextJpManual = textViewMonsterTextJpManual;
    this.textViewMonsterTextManual = textViewMonsterTextManual;
    this.textViewName = textViewName;
    this.textViewName2 = textViewName2;
    this.textViewNameEn = textViewNameEn;
    this.textViewNameJp = textViewNameJp;
    this.textViewSerial = textViewSerial;
    this.textViewSpellType1 = textViewSpellType1;
    this.textViewSpellType2 = textViewSpellType2;
    this.textViewSpellType3 = textViewSpellType3;
    this.textViewSpellTypeEn1 = textViewSpellTypeEn1;
    this.textViewSpellTypeEn2 = textViewSpellTypeEn2;
    this.textViewSpellTypeEn3 = textViewSpellTypeEn3;
    this.textViewSpellTypeJp1 = textViewSpellTypeJp1;
    this.textViewSpellTypeJp2 = textViewSpellTypeJp2;
    this.textViewSpellTypeJp3 = textViewSpellTypeJp3;
    this.textViewSpellTypeJp4 = textViewSpellTypeJp4;
    this.textViewType = textViewType;
    this.textViewTypeEn = textViewTypeEn;
    this.textViewTypeEnSub1 = textViewTypeEnSub1;
    this.textViewTypeEnSub2 = textViewTypeEnSub2;
    this.textViewTypeJp = textViewTypeJp;
    this.textViewTypeJpSub1 = textViewTypeJpSub1;
    this.textViewTypeJpSub2 = textViewTypeJpSub2;
    this.textViewTypeSub1 = textViewTypeSub1;
    this.textViewTypeSub2 = textViewTypeSub2;
    this.tvPendulumNum1 = tvPendulumNum1;
    this.tvPendulumNum2 = tvPendulumNum2;
    this.tvPendulumText = tvPendulumText;
    this.tvPendulumTextEn = tvPendulumTextEn;
    // Because every field is final, each must be assigned exactly once in this constructor. Adding
    // a field without adding its assignment fails to compile.
    this.tvPendulumTextJp = tvPendulumTextJp;
  }

  /**
   * Returns the same object as getRootLayout, typed as View for callers that need only a View.
   */
  public View getRoot() {
    // Calls getRootLayout instead of reading rootView itself, so the two getters always return the
    // same object.
    return getRootLayout();
  }

  /**
   * The root is always a ConstraintLayout, because bind casts the root to that type before
   * building the instance.
   */
  public ConstraintLayout getRootLayout() {
    // No lookup runs here. It returns the reference stored at construction, the same instance on
    // every call.
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached. With a null parent, LayoutInflater creates no
   * LayoutParams for the root. The root's layout_ attributes take effect only once a caller adds
   * it with params of its own.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, which is the combination the three-argument
    // form accepts, so addView is never called.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, a null parent throws
   * NullPointerException at addView.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false even when the caller wants the view attached. With true,
    // LayoutInflater returns the parent instead of the inflated root, and bind needs the root. The
    // parent is still passed, so the root gets LayoutParams built from it.
    View root = inflater.inflate(2131558444, parent, false);
    // The root is added to the parent before bind runs. If bind then throws for a missing view,
    // the root stays attached to the parent.
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null here. addView throws
      // IllegalStateException for a view that already has a parent, but inflating with
      // attachToRoot false leaves the new root without one.
      parent.addView(root);
    }
    // Any missing or mistyped view surfaces here as an exception, not as a null return.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the mainLayout cast throws ClassCastException. Every
   * listed id must resolve under the root to a view of the declared type. A view found under the
   * id but of another type fails its cast with ClassCastException, not with the missing-view
   * error. The first missing view, in check order, ends the method with a NullPointerException.
   */
  public static ActivityMainBinding bind(View rootView) {
    // Declared outside the labeled block so the throw after the block can still read it.
    int id;
    // Any missing view leaves this block with its id set for the error below.
    missingId: {
    // The checks run in ascending id order, matching the field order. Reordering them changes only
    // which missing view gets reported when several are absent.
    id = 2131361866;
    // A cast of null succeeds in Java, so the cast itself never reports a missing view. Only the
    // null check that follows it does.
    LinearLayout adView = (LinearLayout) ViewFinder.find(2131361866, rootView);
    if (adView == null) {
        // The break skips the constructor call at the end of the block and lands on the throw, so
        // a partly filled binding is never built.
        break missingId;
    }

    // Each step assigns id before its lookup, never after the null check. Otherwise a break would
    // report the previous view's name instead of the one that is missing.
    id = 2131361930;
    // The id literal appears twice in each step, once in the assignment and once in the find call.
    // If the two disagree, the error names a different view from the one that is actually missing.
    ImageButton btnCapture = (ImageButton) ViewFinder.find(2131361930, rootView);
    if (btnCapture == null) {
        break missingId;
    }

    id = 2131361932;
    // The FrameLayout cast accepts FrameLayout and its subclasses. Any other ViewGroup found at
    // this id throws ClassCastException before the null check runs.
    FrameLayout btnChangeAttack = (FrameLayout) ViewFinder.find(2131361932, rootView);
    if (btnChangeAttack == null) {
        break missingId;
    }

    id = 2131361933;
    Button btnChangeAttribute = (Button) ViewFinder.find(2131361933, rootView);
    if (btnChangeAttribute == null) {
        break missingId;
    }

    id = 2131361934;
    // An ImageButton cast. A plain ImageView at this id fails it, because ImageButton extends
    // ImageView and not the other way round.
    ImageButton btnChangeCardFrame = (ImageButton) ViewFinder.find(2131361934, rootView);
    if (btnChangeCardFrame == null) {
        break missingId;
    }

    id = 2131361935;
    FrameLayout btnChangeDefence = (FrameLayout) ViewFinder.find(2131361935, rootView);
    if (btnChangeDefence == null) {
        break missingId;
    }

    id = 2131361936;
    // Only a null result leaves a step early. A found view of the wrong class never reaches the
    // null check, because its cast throws first.
    FrameLayout btnChangeImage = (FrameLayout) ViewFinder.find(2131361936, rootView);
    if (btnChangeImage == null) {
        break missingId;
    }

    id = 2131361937;
    FrameLayout btnChangeLevel = (FrameLayout) ViewFinder.find(2131361937, rootView);
    if (btnChangeLevel == null) {
        break missingId;
    }

    id = 2131361938;
    // btnChangeLevel and btnChangeLevelXyz are checked one after the other, so when both are
    // missing the error names btnChangeLevel.
    FrameLayout btnChangeLevelXyz = (FrameLayout) ViewFinder.find(2131361938, rootView);
    if (btnChangeLevelXyz == null) {
        break missingId;
    }

    id = 2131361939;
    Button btnChangeSpellType = (Button) ViewFinder.find(2131361939, rootView);
    if (btnChangeSpellType == null) {
        break missingId;
    }

    id = 2131361940;
    FrameLayout btnChangeType = (FrameLayout) ViewFinder.find(2131361940, rootView);
    if (btnChangeType == null) {
        break missingId;
    }

    id = 2131361949;
    // CardView extends FrameLayout, so this cast rejects a plain FrameLayout at this id. A
    // CardView at one of the FrameLayout ids above would still pass their casts.
    CardView btnDataReset = (CardView) ViewFinder.find(2131361949, rootView);
    if (btnDataReset == null) {
        break missingId;
    }

    id = 2131361954;
    ImageButton btnETC = (ImageButton) ViewFinder.find(2131361954, rootView);
    if (btnETC == null) {
        break missingId;
    }

    id = 2131361993;
    // The btnLink ids are consecutive in check order, with btnLink6 directly after btnLink4, so no
    // id sits in the place btnLink5 would take.
    Button btnLink1 = (Button) ViewFinder.find(2131361993, rootView);
    if (btnLink1 == null) {
        break missingId;
    }

    id = 2131361994;
    Button btnLink2 = (Button) ViewFinder.find(2131361994, rootView);
    if (btnLink2 == null) {
        break missingId;
    }

    id = 2131361995;
    Button btnLink3 = (Button) ViewFinder.find(2131361995, rootView);
    if (btnLink3 == null) {
        break missingId;
    }

    id = 2131361996;
    Button btnLink4 = (Button) ViewFinder.find(2131361996, rootView);
    if (btnLink4 == null) {
        break missingId;
    }

    id = 2131361997;
    Button btnLink6 = (Button) ViewFinder.find(2131361997, rootView);
    if (btnLink6 == null) {
        break missingId;
    }

    id = 2131361998;
    Button btnLink7 = (Button) ViewFinder.find(2131361998, rootView);
    if (btnLink7 == null) {
        break missingId;
    }

    id = 2131361999;
    Button btnLink8 = (Button) ViewFinder.find(2131361999, rootView);
    if (btnLink8 == null) {
        break missingId;
    }

    id = 2131362000;
    Button btnLink9 = (Button) ViewFinder.find(2131362000, rootView);
    if (btnLink9 == null) {
        break missingId;
    }

    id = 2131362001;
    // btnLinkNum takes the id after btnLink9. It is checked alongside the link buttons but is not
    // one of them.
    Button btnLinkNum = (Button) ViewFinder.find(2131362001, rootView);
    if (btnLinkNum == null) {
        break missingId;
    }

    id = 2131362004;
    FrameLayout btnMonsterText = (FrameLayout) ViewFinder.find(2131362004, rootView);
    if (btnMonsterText == null) {
        break missingId;
    }

    id = 2131362005;
    ImageButton btnMyCardBox = (ImageButton) ViewFinder.find(2131362005, rootView);
    if (btnMyCardBox == null) {
        break missingId;
    }

    id = 2131362017;
    ImageButton btnOnlineGallery = (ImageButton) ViewFinder.find(2131362017, rootView);
    if (btnOnlineGallery == null) {
        break missingId;
    }

    id = 2131362018;
    // These are the Button pendulum lookups. The TextView pendulum views are checked separately at
    // the very end of the method.
    Button btnPendulumNum1 = (Button) ViewFinder.find(2131362018, rootView);
    if (btnPendulumNum1 == null) {
        break missingId;
    }

    id = 2131362019;
    Button btnPendulumNum2 = (Button) ViewFinder.find(2131362019, rootView);
    if (btnPendulumNum2 == null) {
        break missingId;
    }

    id = 2131362020;
    Button btnPendulumText = (Button) ViewFinder.find(2131362020, rootView);
    if (btnPendulumText == null) {
        break missingId;
    }

    id = 2131362046;
    ImageButton btnSetting = (ImageButton) ViewFinder.find(2131362046, rootView);
    if (btnSetting == null) {
        break missingId;
    }

    id = 2131362062;
    Button buttonEditName = (Button) ViewFinder.find(2131362062, rootView);
    if (buttonEditName == null) {
        break missingId;
    }

    id = 2131362069;
    ImageView cardFrame = (ImageView) ViewFinder.find(2131362069, rootView);
    if (cardFrame == null) {
        break missingId;
    }

    id = 2131362070;
    ImageView cardGoldRare = (ImageView) ViewFinder.find(2131362070, rootView);
    if (cardGoldRare == null) {
        break missingId;
    }

    id = 2131362125;
    // A child ConstraintLayout found by id. The root itself is cast only later, just before the
    // TextView lookups.
    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.find(2131362125, rootView);
    if (constraintLayout == null) {
        break missingId;
    }

    id = 2131362232;
    // frame1 is the last lookup before the guideline block.
    FrameLayout frame1 = (FrameLayout) ViewFinder.find(2131362232, rootView);
    if (frame1 == null) {
        break missingId;
    }

    id = 2131362244;
    // Guideline lookups begin here in string order, so a missing guideline2 is reported only after
    // guideline10 through guideline19 were all found.
    Guideline guideline10 = (Guideline) ViewFinder.find(2131362244, rootView);
    if (guideline10 == null) {
        break missingId;
    }

    id = 2131362246;
    Guideline guideline12 = (Guideline) ViewFinder.find(2131362246, rootView);
    if (guideline12 == null) {
        break missingId;
    }

    id = 2131362247;
    Guideline guideline13 = (Guideline) ViewFinder.find(2131362247, rootView);
    if (guideline13 == null) {
        break missingId;
    }

    id = 2131362248;
    Guideline guideline14 = (Guideline) ViewFinder.find(2131362248, rootView);
    if (guideline14 == null) {
        break missingId;
    }

    id = 2131362249;
    Guideline guideline15 = (Guideline) ViewFinder.find(2131362249, rootView);
    if (guideline15 == null) {
        break missingId;
    }

    id = 2131362250;
    Guideline guideline16 = (Guideline) ViewFinder.find(2131362250, rootView);
    if (guideline16 == null) {
        break missingId;
    }

    id = 2131362251;
    Guideline guideline17 = (Guideline) ViewFinder.find(2131362251, rootView);
    if (guideline17 == null) {
        break missingId;
    }

    id = 2131362252;
    Guideline guideline18 = (Guideline) ViewFinder.find(2131362252, rootView);
    if (guideline18 == null) {
        break missingId;
    }

    id = 2131362253;
    Guideline guideline19 = (Guideline) ViewFinder.find(2131362253, rootView);
    if (guideline19 == null) {
        break missingId;
    }

    id = 2131362254;
    // guideline2 is checked after guideline19 because the checks follow string order. Its id is
    // larger than guideline19's and smaller than guideline20's, which keeps the ascending id order
    // intact.
    Guideline guideline2 = (Guideline) ViewFinder.find(2131362254, rootView);
    if (guideline2 == null) {
        break missingId;
    }

    id = 2131362255;
    Guideline guideline20 = (Guideline) ViewFinder.find(2131362255, rootView);
    if (guideline20 == null) {
        break missingId;
    }

    id = 2131362256;
    Guideline guideline21 = (Guideline) ViewFinder.find(2131362256, rootView);
    if (guideline21 == null) {
        break missingId;
    }

    id = 2131362257;
    Guideline guideline22 = (Guideline) ViewFinder.find(2131362257, rootView);
    if (guideline22 == null) {
        break missingId;
    }

    id = 2131362258;
    Guideline guideline23 = (Guideline) ViewFinder.find(2131362258, rootView);
    if (guideline23 == null) {
        break missingId;
    }

    id = 2131362259;
    Guideline guideline24 = (Guideline) ViewFinder.find(2131362259, rootView);
    if (guideline24 == null) {
        break missingId;
    }

    id = 2131362260;
    Guideline guideline25 = (Guideline) ViewFinder.find(2131362260, rootView);
    if (guideline25 == null) {
        break missingId;
    }

    id = 2131362261;
    Guideline guideline26 = (Guideline) ViewFinder.find(2131362261, rootView);
    if (guideline26 == null) {
        break missingId;
    }

    id = 2131362262;
    Guideline guideline27 = (Guideline) ViewFinder.find(2131362262, rootView);
    if (guideline27 == null) {
        break missingId;
    }

    id = 2131362263;
    Guideline guideline28 = (Guideline) ViewFinder.find(2131362263, rootView);
    if (guideline28 == null) {
        break missingId;
    }

    id = 2131362264;
    Guideline guideline29 = (Guideline) ViewFinder.find(2131362264, rootView);
    if (guideline29 == null) {
        break missingId;
    }

    id = 2131362265;
    Guideline guideline3 = (Guideline) ViewFinder.find(2131362265, rootView);
    if (guideline3 == null) {
        break missingId;
    }

    id = 2131362266;
    Guideline guideline30 = (Guideline) ViewFinder.find(2131362266, rootView);
    if (guideline30 == null) {
        break missingId;
    }

    id = 2131362267;
    Guideline guideline31 = (Guideline) ViewFinder.find(2131362267, rootView);
    if (guideline31 == null) {
        break missingId;
    }

    id = 2131362268;
    Guideline guideline32 = (Guideline) ViewFinder.find(2131362268, rootView);
    if (guideline32 == null) {
        break missingId;
    }

    id = 2131362269;
    Guideline guideline33 = (Guideline) ViewFinder.find(2131362269, rootView);
    if (guideline33 == null) {
        break missingId;
    }

    id = 2131362270;
    Guideline guideline34 = (Guideline) ViewFinder.find(2131362270, rootView);
    if (guideline34 == null) {
        break missingId;
    }

    id = 2131362271;
    Guideline guideline35 = (Guideline) ViewFinder.find(2131362271, rootView);
    if (guideline35 == null) {
        break missingId;
    }

    id = 2131362272;
    Guideline guideline36 = (Guideline) ViewFinder.find(2131362272, rootView);
    if (guideline36 == null) {
        break missingId;
    }

    id = 2131362273;
    Guideline guideline37 = (Guideline) ViewFinder.find(2131362273, rootView);
    if (guideline37 == null) {
        break missingId;
    }

    id = 2131362274;
    Guideline guideline38 = (Guideline) ViewFinder.find(2131362274, rootView);
    if (guideline38 == null) {
        break missingId;
    }

    id = 2131362275;
    Guideline guideline39 = (Guideline) ViewFinder.find(2131362275, rootView);
    if (guideline39 == null) {
        break missingId;
    }

    id = 2131362276;
    Guideline guideline4 = (Guideline) ViewFinder.find(2131362276, rootView);
    if (guideline4 == null) {
        break missingId;
    }

    id = 2131362277;
    // guideline40 comes before guideline5 in check order, for the same string-order reason.
    Guideline guideline40 = (Guideline) ViewFinder.find(2131362277, rootView);
    if (guideline40 == null) {
        break missingId;
    }

    id = 2131362278;
    Guideline guideline5 = (Guideline) ViewFinder.find(2131362278, rootView);
    if (guideline5 == null) {
        break missingId;
    }

    id = 2131362279;
    Guideline guideline6 = (Guideline) ViewFinder.find(2131362279, rootView);
    if (guideline6 == null) {
        break missingId;
    }

    id = 2131362280;
    Guideline guideline7 = (Guideline) ViewFinder.find(2131362280, rootView);
    if (guideline7 == null) {
        break missingId;
    }

    id = 2131362281;
    Guideline guideline8 = (Guideline) ViewFinder.find(2131362281, rootView);
    if (guideline8 == null) {
        break missingId;
    }

    id = 2131362282;
    Guideline guideline9 = (Guideline) ViewFinder.find(2131362282, rootView);
    if (guideline9 == null) {
        break missingId;
    }

    id = 2131362283;
    Guideline guidelineAttack = (Guideline) ViewFinder.find(2131362283, rootView);
    if (guidelineAttack == null) {
        break missingId;
    }

    id = 2131362284;
    Guideline guidelineAttack2 = (Guideline) ViewFinder.find(2131362284, rootView);
    if (guidelineAttack2 == null) {
        break missingId;
    }

    id = 2131362287;
    // guidelineStat and guidelineStat2 are the last guidelines checked; after them the lookups
    // move on to image views.
    Guideline guidelineStat = (Guideline) ViewFinder.find(2131362287, rootView);
    if (guidelineStat == null) {
        break missingId;
    }

    id = 2131362288;
    Guideline guidelineStat2 = (Guideline) ViewFinder.find(2131362288, rootView);
    if (guidelineStat2 == null) {
        break missingId;
    }

    id = 2131362323;
    // ImageView casts also accept subclasses such as ImageButton, so an ImageButton placed at one
    // of these ids still passes.
    ImageView imageView3 = (ImageView) ViewFinder.find(2131362323, rootView);
    if (imageView3 == null) {
        break missingId;
    }

    id = 2131362324;
    ImageView imageViewAtkQ = (ImageView) ViewFinder.find(2131362324, rootView);
    if (imageViewAtkQ == null) {
        break missingId;
    }

    id = 2131362325;
    ImageView imageViewAttribute = (ImageView) ViewFinder.find(2131362325, rootView);
    if (imageViewAttribute == null) {
        break missingId;
    }

    id = 2131362327;
    ImageView imageViewCreator = (ImageView) ViewFinder.find(2131362327, rootView);
    if (imageViewCreator == null) {
        break missingId;
    }

    id = 2131362328;
    ImageView imageViewCreator2 = (ImageView) ViewFinder.find(2131362328, rootView);
    if (imageViewCreator2 == null) {
        break missingId;
    }

    id = 2131362329;
    ImageView imageViewDefQ = (ImageView) ViewFinder.find(2131362329, rootView);
    if (imageViewDefQ == null) {
        break missingId;
    }

    id = 2131362330;
    ImageView imageViewFirst = (ImageView) ViewFinder.find(2131362330, rootView);
    if (imageViewFirst == null) {
        break missingId;
    }

    id = 2131362333;
    ImageView imageViewLimited = (ImageView) ViewFinder.find(2131362333, rootView);
    if (imageViewLimited == null) {
        break missingId;
    }

    id = 2131362334;
    // The image link lookups mirror the button set: imageViewLink6 follows imageViewLink4 in both
    // id order and check order.
    ImageView imageViewLink1 = (ImageView) ViewFinder.find(2131362334, rootView);
    if (imageViewLink1 == null) {
        break missingId;
    }

    id = 2131362335;
    ImageView imageViewLink2 = (ImageView) ViewFinder.find(2131362335, rootView);
    if (imageViewLink2 == null) {
        break missingId;
    }

    id = 2131362336;
    ImageView imageViewLink3 = (ImageView) ViewFinder.find(2131362336, rootView);
    if (imageViewLink3 == null) {
        break missingId;
    }

    id = 2131362337;
    ImageView imageViewLink4 = (ImageView) ViewFinder.find(2131362337, rootView);
    if (imageViewLink4 == null) {
        break missingId;
    }

    id = 2131362338;
    ImageView imageViewLink6 = (ImageView) ViewFinder.find(2131362338, rootView);
    if (imageViewLink6 == null) {
        break missingId;
    }

    id = 2131362339;
    ImageView imageViewLink7 = (ImageView) ViewFinder.find(2131362339, rootView);
    if (imageViewLink7 == null) {
        break missingId;
    }

    id = 2131362340;
    ImageView imageViewLink8 = (ImageView) ViewFinder.find(2131362340, rootView);
    if (imageViewLink8 == null) {
        break missingId;
    }

    id = 2131362341;
    ImageView imageViewLink9 = (ImageView) ViewFinder.find(2131362341, rootView);
    if (imageViewLink9 == null) {
        break missingId;
    }

    id = 2131362342;
    ImageView imageViewMain = (ImageView) ViewFinder.find(2131362342, rootView);
    if (imageViewMain == null) {
        break missingId;
    }

    id = 2131362343;
    ImageView imageViewMain2 = (ImageView) ViewFinder.find(2131362343, rootView);
    if (imageViewMain2 == null) {
        break missingId;
    }

    id = 2131362345;
    // imageViewSpellType and imageViewSpellTypeJp are separate required views, and no En image
    // counterpart is looked up.
    ImageView imageViewSpellType = (ImageView) ViewFinder.find(2131362345, rootView);
    if (imageViewSpellType == null) {
        break missingId;
    }

    id = 2131362346;
    ImageView imageViewSpellTypeJp = (ImageView) ViewFinder.find(2131362346, rootView);
    if (imageViewSpellTypeJp == null) {
        break missingId;
    }

    id = 2131362347;
    ImageView imageViewTab = (ImageView) ViewFinder.find(2131362347, rootView);
    if (imageViewTab == null) {
        break missingId;
    }

    id = 2131362372;
    // The foil lookups run ivFoil, ivFoilBack, ivFoilBackPendulum, ivFoilBasic, ivFoilPendulum, in
    // alphabetical order rather than grouped by their Pendulum suffix.
    ImageView ivFoil = (ImageView) ViewFinder.find(2131362372, rootView);
    if (ivFoil == null) {
        break missingId;
    }

    id = 2131362373;
    ImageView ivFoilBack = (ImageView) ViewFinder.find(2131362373, rootView);
    if (ivFoilBack == null) {
        break missingId;
    }

    id = 2131362374;
    ImageView ivFoilBackPendulum = (ImageView) ViewFinder.find(2131362374, rootView);
    if (ivFoilBackPendulum == null) {
        break missingId;
    }

    id = 2131362375;
    ImageView ivFoilBasic = (ImageView) ViewFinder.find(2131362375, rootView);
    if (ivFoilBasic == null) {
        break missingId;
    }

    id = 2131362376;
    ImageView ivFoilPendulum = (ImageView) ViewFinder.find(2131362376, rootView);
    if (ivFoilPendulum == null) {
        break missingId;
    }

    id = 2131362396;
    ImageView ivRedDot = (ImageView) ViewFinder.find(2131362396, rootView);
    if (ivRedDot == null) {
        break missingId;
    }

    id = 2131362397;
    ImageView ivRedDotMore = (ImageView) ViewFinder.find(2131362397, rootView);
    if (ivRedDotMore == null) {
        break missingId;
    }

    id = 2131362411;
    // Another child ConstraintLayout cast. Unlike the root cast further down, it has a null check
    // after it.
    ConstraintLayout layoutAppbarMain = (ConstraintLayout) ViewFinder.find(2131362411, rootView);
    if (layoutAppbarMain == null) {
        break missingId;
    }

    id = 2131362413;
    // These LinearLayout lookups fetch the containers only. Text views such as textViewAttack are
    // fetched later through rootView, not through these results.
    LinearLayout layoutAtk = (LinearLayout) ViewFinder.find(2131362413, rootView);
    if (layoutAtk == null) {
        break missingId;
    }

    id = 2131362417;
    LinearLayout layoutCreator = (LinearLayout) ViewFinder.find(2131362417, rootView);
    if (layoutCreator == null) {
        break missingId;
    }

    id = 2131362418;
    LinearLayout layoutDef = (LinearLayout) ViewFinder.find(2131362418, rootView);
    if (layoutDef == null) {
        break missingId;
    }

    id = 2131362419;
    LinearLayout layoutEdition = (LinearLayout) ViewFinder.find(2131362419, rootView);
    if (layoutEdition == null) {
        break missingId;
    }

    id = 2131362449;
    // Level views are checked in string order, each plain view before its Xyz twin, except
    // level1Xyz, which comes after level12Xyz. A missing level1Xyz is therefore reported only
    // after levels 10, 11 and 12 and their Xyz views were found.
    ImageView level1 = (ImageView) ViewFinder.find(2131362449, rootView);
    if (level1 == null) {
        break missingId;
    }

    id = 2131362450;
    ImageView level10 = (ImageView) ViewFinder.find(2131362450, rootView);
    if (level10 == null) {
        break missingId;
    }

    id = 2131362451;
    ImageView level10Xyz = (ImageView) ViewFinder.find(2131362451, rootView);
    if (level10Xyz == null) {
        break missingId;
    }

    id = 2131362452;
    ImageView level11 = (ImageView) ViewFinder.find(2131362452, rootView);
    if (level11 == null) {
        break missingId;
    }

    id = 2131362453;
    ImageView level11Xyz = (ImageView) ViewFinder.find(2131362453, rootView);
    if (level11Xyz == null) {
        break missingId;
    }

    id = 2131362454;
    ImageView level12 = (ImageView) ViewFinder.find(2131362454, rootView);
    if (level12 == null) {
        break missingId;
    }

    id = 2131362455;
    ImageView level12Xyz = (ImageView) ViewFinder.find(2131362455, rootView);
    if (level12Xyz == null) {
        break missingId;
    }

    id = 2131362456;
    ImageView level1Xyz = (ImageView) ViewFinder.find(2131362456, rootView);
    if (level1Xyz == null) {
        break missingId;
    }

    id = 2131362457;
    ImageView level2 = (ImageView) ViewFinder.find(2131362457, rootView);
    if (level2 == null) {
        break missingId;
    }

    id = 2131362458;
    ImageView level2Xyz = (ImageView) ViewFinder.find(2131362458, rootView);
    if (level2Xyz == null) {
        break missingId;
    }

    id = 2131362459;
    ImageView level3 = (ImageView) ViewFinder.find(2131362459, rootView);
    if (level3 == null) {
        break missingId;
    }

    id = 2131362460;
    ImageView level3Xyz = (ImageView) ViewFinder.find(2131362460, rootView);
    if (level3Xyz == null) {
        break missingId;
    }

    id = 2131362461;
    ImageView level4 = (ImageView) ViewFinder.find(2131362461, rootView);
    if (level4 == null) {
        break missingId;
    }

    id = 2131362462;
    ImageView level4Xyz = (ImageView) ViewFinder.find(2131362462, rootView);
    if (level4Xyz == null) {
        break missingId;
    }

    id = 2131362463;
    ImageView level5 = (ImageView) ViewFinder.find(2131362463, rootView);
    if (level5 == null) {
        break missingId;
    }

    id = 2131362464;
    ImageView level5Xyz = (ImageView) ViewFinder.find(2131362464, rootView);
    if (level5Xyz == null) {
        break missingId;
    }

    id = 2131362465;
    ImageView level6 = (ImageView) ViewFinder.find(2131362465, rootView);
    if (level6 == null) {
        break missingId;
    }

    id = 2131362466;
    ImageView level6Xyz = (ImageView) ViewFinder.find(2131362466, rootView);
    if (level6Xyz == null) {
        break missingId;
    }

    id = 2131362467;
    ImageView level7 = (ImageView) ViewFinder.find(2131362467, rootView);
    if (level7 == null) {
        break missingId;
    }

    id = 2131362468;
    ImageView level7Xyz = (ImageView) ViewFinder.find(2131362468, rootView);
    if (level7Xyz == null) {
        break missingId;
    }

    id = 2131362469;
    ImageView level8 = (ImageView) ViewFinder.find(2131362469, rootView);
    if (level8 == null) {
        break missingId;
    }

    id = 2131362470;
    ImageView level8Xyz = (ImageView) ViewFinder.find(2131362470, rootView);
    if (level8Xyz == null) {
        break missingId;
    }

    id = 2131362471;
    ImageView level9 = (ImageView) ViewFinder.find(2131362471, rootView);
    if (level9 == null) {
        break missingId;
    }

    id = 2131362472;
    ImageView level9Xyz = (ImageView) ViewFinder.find(2131362472, rootView);
    if (level9Xyz == null) {
        break missingId;
    }

    id = 2131362473;
    // The two level containers are checked after all 24 level views, so a missing container is
    // named only when every level view was found.
    FrameLayout levelLayout = (FrameLayout) ViewFinder.find(2131362473, rootView);
    if (levelLayout == null) {
        break missingId;
    }

    id = 2131362474;
    FrameLayout levelLayout2 = (FrameLayout) ViewFinder.find(2131362474, rootView);
    if (levelLayout2 == null) {
        break missingId;
    }

    // The root view itself is the main layout.
    ConstraintLayout mainLayout = (ConstraintLayout) rootView;

    // The root cast just above has no null check and no break, so the id value left over from
    // levelLayout2 is never reported for it.
    id = 2131362772;
    // From here on every lookup casts to TextView. A Button or EditText at one of these ids still
    // passes, because both extend TextView.
    TextView textViewAttack = (TextView) ViewFinder.find(2131362772, rootView);
    if (textViewAttack == null) {
        break missingId;
    }

    id = 2131362774;
    TextView textViewCardID = (TextView) ViewFinder.find(2131362774, rootView);
    if (textViewCardID == null) {
        break missingId;
    }

    id = 2131362775;
    TextView textViewCardID2 = (TextView) ViewFinder.find(2131362775, rootView);
    if (textViewCardID2 == null) {
        break missingId;
    }

    id = 2131362780;
    TextView textViewDefence = (TextView) ViewFinder.find(2131362780, rootView);
    if (textViewDefence == null) {
        break missingId;
    }

    id = 2131362788;
    // textViewLinkNum is a TextView, separate from the btnLinkNum Button checked near the top.
    TextView textViewLinkNum = (TextView) ViewFinder.find(2131362788, rootView);
    if (textViewLinkNum == null) {
        break missingId;
    }

    id = 2131362789;
    TextView textViewMonsterText = (TextView) ViewFinder.find(2131362789, rootView);
    if (textViewMonsterText == null) {
        break missingId;
    }

    id = 2131362790;
    TextView textViewMonsterTextEn = (TextView) ViewFinder.find(2131362790, rootView);
    if (textViewMonsterTextEn == null) {
        break missingId;
    }

    id = 2131362791;
    // Each Manual view is a separate required lookup from its partner without Manual in the name.
    TextView textViewMonsterTextEnManual = (TextView) ViewFinder.find(2131362791, rootView);
    if (textViewMonsterTextEnManual == null) {
        break missingId;
    }

    id = 2131362792;
    TextView textViewMonsterTextJp = (TextView) ViewFinder.find(2131362792, rootView);
    if (textViewMonsterTextJp == null) {
        break missingId;
    }

    id = 2131362793;
    TextView textViewMonsterTextJpManual = (TextView) ViewFinder.find(2131362793, rootView);
    if (textViewMonsterTextJpManual == null) {
        break missingId;
    }

    id = 2131362794;
    TextView textViewMonsterTextManual = (TextView) ViewFinder.find(2131362794, rootView);
    if (textViewMonsterTextManual == null) {
        break missingId;
    }

    id = 2131362796;
    TextView textViewName = (TextView) ViewFinder.find(2131362796, rootView);
    if (textViewName == null) {
        break missingId;
    }

    id = 2131362797;
    TextView textViewName2 = (TextView) ViewFinder.find(2131362797, rootView);
    if (textViewName2 == null) {
        break missingId;
    }

    id = 2131362798;
    TextView textViewNameEn = (TextView) ViewFinder.find(2131362798, rootView);
    if (textViewNameEn == null) {
        break missingId;
    }

    id = 2131362799;
    TextView textViewNameJp = (TextView) ViewFinder.find(2131362799, rootView);
    if (textViewNameJp == null) {
        break missingId;
    }

    id = 2131362802;
    // textViewSerial has no language variants, so a single lookup covers it.
    TextView textViewSerial = (TextView) ViewFinder.find(2131362802, rootView);
    if (textViewSerial == null) {
        break missingId;
    }

    id = 2131362803;
    // The spell-type text lookups run plain 1 to 3, then En 1 to 3, then Jp 1 to 4.
    TextView textViewSpellType1 = (TextView) ViewFinder.find(2131362803, rootView);
    if (textViewSpellType1 == null) {
        break missingId;
    }

    id = 2131362804;
    TextView textViewSpellType2 = (TextView) ViewFinder.find(2131362804, rootView);
    if (textViewSpellType2 == null) {
        break missingId;
    }

    id = 2131362805;
    TextView textViewSpellType3 = (TextView) ViewFinder.find(2131362805, rootView);
    if (textViewSpellType3 == null) {
        break missingId;
    }

    id = 2131362806;
    TextView textViewSpellTypeEn1 = (TextView) ViewFinder.find(2131362806, rootView);
    if (textViewSpellTypeEn1 == null) {
        break missingId;
    }

    id = 2131362807;
    TextView textViewSpellTypeEn2 = (TextView) ViewFinder.find(2131362807, rootView);
    if (textViewSpellTypeEn2 == null) {
        break missingId;
    }

    id = 2131362808;
    TextView textViewSpellTypeEn3 = (TextView) ViewFinder.find(2131362808, rootView);
    if (textViewSpellTypeEn3 == null) {
        break missingId;
    }

    id = 2131362809;
    TextView textViewSpellTypeJp1 = (TextView) ViewFinder.find(2131362809, rootView);
    if (textViewSpellTypeJp1 == null) {
        break missingId;
    }

    id = 2131362810;
    TextView textViewSpellTypeJp2 = (TextView) ViewFinder.find(2131362810, rootView);
    if (textViewSpellTypeJp2 == null) {
        break missingId;
    }

    id = 2131362811;
    TextView textViewSpellTypeJp3 = (TextView) ViewFinder.find(2131362811, rootView);
    if (textViewSpellTypeJp3 == null) {
        break missingId;
    }

    id = 2131362812;
    // textViewSpellTypeJp4 has no plain or En partner, yet bind still requires it. Removing it
    // from the layout makes bind throw at this step.
    TextView textViewSpellTypeJp4 = (TextView) ViewFinder.find(2131362812, rootView);
    if (textViewSpellTypeJp4 == null) {
        break missingId;
    }

    id = 2131362814;
    // The nine type lookups follow string order: the main view, then En with its two Sub views,
    // then Jp with its two Sub views, then the plain Sub views.
    TextView textViewType = (TextView) ViewFinder.find(2131362814, rootView);
    if (textViewType == null) {
        break missingId;
    }

    id = 2131362815;
    TextView textViewTypeEn = (TextView) ViewFinder.find(2131362815, rootView);
    if (textViewTypeEn == null) {
        break missingId;
    }

    id = 2131362816;
    TextView textViewTypeEnSub1 = (TextView) ViewFinder.find(2131362816, rootView);
    if (textViewTypeEnSub1 == null) {
        break missingId;
    }

    id = 2131362817;
    TextView textViewTypeEnSub2 = (TextView) ViewFinder.find(2131362817, rootView);
    if (textViewTypeEnSub2 == null) {
        break missingId;
    }

    id = 2131362818;
    TextView textViewTypeJp = (TextView) ViewFinder.find(2131362818, rootView);
    if (textViewTypeJp == null) {
        break missingId;
    }

    id = 2131362819;
    TextView textViewTypeJpSub1 = (TextView) ViewFinder.find(2131362819, rootView);
    if (textViewTypeJpSub1 == null) {
        break missingId;
    }

    id = 2131362820;
    TextView textViewTypeJpSub2 = (TextView) ViewFinder.find(2131362820, rootView);
    if (textViewTypeJpSub2 == null) {
        break missingId;
    }

    id = 2131362821;
    TextView textViewTypeSub1 = (TextView) ViewFinder.find(2131362821, rootView);
    if (textViewTypeSub1 == null) {
        break missingId;
    }

    id = 2131362822;
    TextView textViewTypeSub2 = (TextView) ViewFinder.find(2131362822, rootView);
    if (textViewTypeSub2 == null) {
        break missingId;
    }

    id = 2131362883;
    // The pendulum TextViews close the list, and all five must exist for bind to reach the
    // constructor call.
    TextView tvPendulumNum1 = (TextView) ViewFinder.find(2131362883, rootView);
    if (tvPendulumNum1 == null) {
        break missingId;
    }

    id = 2131362884;
    TextView tvPendulumNum2 = (TextView) ViewFinder.find(2131362884, rootView);
    if (tvPendulumNum2 == null) {
        break missingId;
    }

    id = 2131362885;
    // tvPendulumText, tvPendulumTextEn and tvPendulumTextJp are checked in that order, so when all
    // three are missing the error names tvPendulumText.
    TextView tvPendulumText = (TextView) ViewFinder.find(2131362885, rootView);
    if (tvPendulumText == null) {
        break missingId;
    }

    id = 2131362886;
    TextView tvPendulumTextEn = (TextView) ViewFinder.find(2131362886, rootView);
    if (tvPendulumTextEn == null) {
        break missingId;
    }

    id = 2131362887;
    // When this check passes, control falls through to the constructor call. That is the only exit
    // from the block that is neither a break nor an exception.
    TextView tvPendulumTextJp = (TextView) ViewFinder.find(2131362887, rootView);
    if (tvPendulumTextJp == null) {
        break missingId;
    }

    // The root is passed as mainLayout in two places, once as rootView and once as the mainLayout
    // field, so both refer to the same object. This line is reached only when no lookup broke out
    // of the block, so every argument is non-null.
    return new ActivityMainBinding(mainLayout, adView, btnCapture, btnChangeAttack,
        btnChangeAttribute, btnChangeCardFrame, btnChangeDefence, btnChangeImage, btnChangeLevel,
        btnChangeLevelXyz, btnChangeSpellType, btnChangeType, btnDataReset, btnETC, btnLink1,
        btnLink2, btnLink3, btnLink4, btnLink6, btnLink7, btnLink8, btnLink9, btnLinkNum,
        btnMonsterText, btnMyCardBox, btnOnlineGallery, btnPendulumNum1, btnPendulumNum2,
        btnPendulumText, btnSetting, buttonEditName, cardFrame, cardGoldRare, constraintLayout,
        frame1, guideline10, guideline12, guideline13, guideline14, guideline15, guideline16,
        guideline17, guideline18, guideline19, guideline2, guideline20, guideline21, guideline22,
        guideline23, guideline24, guideline25, guideline26, guideline27, guideline28, guideline29,
        guideline3, guideline30, guideline31, guideline32, guideline33, guideline34, guideline35,
        guideline36, guideline37, guideline38, guideline39, guideline4, guideline40, guideline5,
        guideline6, guideline7, guideline8, guideline9, guidelineAttack, guidelineAttack2,
        guidelineStat, guidelineStat2, imageView3, imageViewAtkQ, imageViewAttribute,
        imageViewCreator, imageViewCreator2, imageViewDefQ, imageViewFirst, imageViewLimited,
        imageViewLink1, imageViewLink2, imageViewLink3, imageViewLink4, imageViewLink6,
        imageViewLink7, imageViewLink8, imageViewLink9, imageViewMain, imageViewMain2,
        imageViewSpellType, imageViewSpellTypeJp, imageViewTab, ivFoil, ivFoilBack,
        ivFoilBackPendulum, ivFoilBasic, ivFoilPendulum, ivRedDot, ivRedDotMore,
        layoutAppbarMain, layoutAtk, layoutCreator, layoutDef, layoutEdition, level1, level10,
        level10Xyz, level11, level11Xyz, level12, level12Xyz, level1Xyz, level2, level2Xyz, level3,
        level3Xyz, level4, level4Xyz, level5, level5Xyz, level6, level6Xyz, level7, level7Xyz,
        level8, level8Xyz, level9, level9Xyz, levelLayout, levelLayout2, mainLayout,
        textViewAttack, textViewCardID, textViewCardID2, textViewDefence, textViewLinkNum,
        textViewMonsterText, textViewMonsterTextEn, textViewMonsterTextEnManual,
        textViewMonsterTextJp, textViewMonsterTextJpManual, textViewMonsterTextManual,
        textViewName, textViewName2, textViewNameEn, textViewNameJp, textViewSerial,
        textViewSpellType1, textViewSpellType2, textViewSpellType3, textViewSpellTypeEn1,
        textViewSpellTypeEn2, textViewSpellTypeEn3, textViewSpellTypeJp1, textViewSpellTypeJp2,
        textViewSpellTypeJp3, textViewSpellTypeJp4, textViewType, textViewTypeEn,
        textViewTypeEnSub1, textViewTypeEnSub2, textViewTypeJp, textViewTypeJpSub1,
        textViewTypeJpSub2, textViewTypeSub1, textViewTypeSub2, tvPendulumNum1, tvPendulumNum2,
        tvPendulumText, tvPendulumTextEn, tvPendulumTextJp);
    }
    // Reached only through a break, so id holds the first missing view in check order.
    // getResourceName returns the full package:type/entry name from the root's resources. It
    // throws Resources.NotFoundException if the id is unknown there, which would replace the
    // missing-view error below.
    String resourceName = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not IllegalStateException. Callers that
    // want to recover from a layout mismatch must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
