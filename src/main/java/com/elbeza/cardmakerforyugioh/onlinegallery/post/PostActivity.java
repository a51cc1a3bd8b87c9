/*
 * Hosts the online post gallery: a drawer screen with one RecyclerView that switches among three
 * adapters, for all posts, liked posts and the user's own posts. onCreate wires up the dialogs and
 * adapters, then starts Realtime Database reads. Their listener classes receive this activity and
 * reach its lists through the public getters. Each recyclerViewSet method rebuilds one display
 * list from its raw PostItem list, inserts banner AdViews, starts loading the first banner and
 * notifies that list's adapter. nowState records which list is on screen, and the persistent
 * database listeners are kept in fields so onDestroy can detach them.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.ktx.AuthKt;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.ktx.StorageKt;
import com.elbeza.cardmakerforyugioh.PostActionDialog;
import com.elbeza.cardmakerforyugioh.onlinegallery.LoginActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import common.IndexedClickListener;
import data.DatabaseRefs;
import data.UserSession;
import app.ui.binding.PostDrawerBinding;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import com.elbeza.cardmakerforyugioh.R;
import android.view.Gravity;
import android.view.WindowManager;

public final class PostActivity extends AppCompatActivity implements AlertDialogListener {
   /**
    * Property metadata for the delegated isServerOn value, built in the static block; index 0 is
    * handed to the delegate on every get and set.
    */
   static final kotlin.reflect.KProperty[] delegatedProperties;
   private FirebaseAuth auth;
   private GoogleSignInClient googleSignInClient;
   /**
    * Raw posts for the all-posts feed, which recyclerViewSetBasic filters into recyclerViewItems.
    * The reference is final, so collaborators change the contents, never the list object.
    */
   private final List<PostItem> itemsFromFB = new ArrayList<>();
   /**
    * These two lists and oldestPostId are reachable only through their getters and setter; no
    * method in this class reads them.
    */
   private final List<PostItem> itemsFromFB_get = new ArrayList<>();
   private final List<String> itemsFromFB_old_get = new ArrayList<>();
   private String oldestPostId = "";
   /**
    * Raw posts for the my-posts and liked views, which recyclerViewSetMine and recyclerViewSetLike
    * copy unfiltered into their display lists.
    */
   private final List<PostItem> itemsFromFB_MyPost = new ArrayList<>();
   private final List<PostItem> itemsFromFB_Like = new ArrayList<>();
   public SharedPreferences sharedPreferencesNotice;
   /**
    * Its keys are post keys; a post whose key is present is left out of the main feed by
    * recyclerViewSetBasic.
    */
   public SharedPreferences sharedPreferencesHidePost;
   /**
    * Language filter, either all or a code such as en. onCreate may replace it from preferences,
    * then uses it for the first post query and hands it to the language dialog.
    */
   String langCode = "all";
   /**
    * Holds one of the three STATE values; the drawer compares against it so a list is rebuilt and
    * reattached only when switching to a different one.
    */
   int nowState = 1;
   final int STATE_BASIC = 1;
   final int STATE_LIKE = 2;
   final int STATE_MINE = 3;
   /**
    * Display lists for the three adapters, each mixing PostItem and AdView entries.
    */
   private List<Object> recyclerViewItems = new ArrayList<>();
   private List<Object> recyclerViewItemsByLike = new ArrayList<>();
   private List<Object> recyclerViewItemsByMyPost = new ArrayList<>();
   private ArrayList<String> reportList = new ArrayList<>();
   private final ArrayList<String> likeList = new ArrayList<>();
   /**
    * User ids whose posts recyclerViewSetBasic leaves out of the main feed.
    */
   private final ArrayList<String> blockUserList = new ArrayList<>();
   /**
    * Backs isServerOn through getValue and setValue calls with delegatedProperties[0]; it starts
    * as TRUE.
    */
   private final kotlin.properties.ReadWriteProperty serverOnDelegate = new ActivityFinishObserver(Boolean.TRUE, this);
   /**
    * Spacing of banner ads in the display lists; see addBannerAds for the resulting layout.
    */
   private final int ITEMS_PER_AD = 6;
   private final String AD_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";
   int adNum = 1;
   public PostMenuDialog dialogList;
   public CardDetailDialog dialogDetail;
   InterstitialAd mInterstitialAd;
   /**
    * Request code used when starting the login screen; onActivityResult reacts only to this code.
    */
   private final int REQUESTCODE1 = 10;
   PostDrawerBinding binding;
   public PostAdapter rvAdapter;
   public PostAdapter rvAdapterLike;
   public PostAdapter rvAdapterMyPost;
   private boolean sideMenuIsOn;
   /**
    * Each persistent listener is stored next to its reference so onDestroy can remove it from that
    * same reference.
    */
   private DatabaseReference serverOnRef;
   private ValueEventListener serverOnListener;
   private DatabaseReference likeRef;
   private ValueEventListener likeListener;
   private DatabaseReference reportRef;
   private ValueEventListener reportListener;


   /**
    * Runs when the download URL request finishes. On failure the header image stays as it was; on
    * success Glide loads the Uri into it, tied to this activity's lifecycle.
    */
   private static final void handleProfileImageLoaded(PostActivity postActivity, ImageView view, Task task) {
      if (task.isSuccessful()) {
         Glide.with(postActivity).load((Uri)task.getResult()).into(view);
      }
   }

   /**
    * Public entry so the completion listener class can reach the private handler.
    */
   public static void onProfileImageLoaded(PostActivity activity, ImageView view, Task task) {
      handleProfileImageLoaded(activity, view, task);
   }

   // Inserts a banner ad every ITEMS_PER_AD positions of the list selected by dbType
   private final void addBannerAds(int dbType) {
      int i;
      // dbType 1 is the main feed, 2 the liked list, and any other value the my-posts list;
      // loadBannerAds uses the same numbering.
      if (dbType != 1) {
         if (dbType != 2) {
            for(i = 0; i <= this.recyclerViewItemsByMyPost.size(); i += this.ITEMS_PER_AD) {
               AdView adView = new AdView(this);
               adView.setAdSize(AdSize.SMART_BANNER);
               adView.setAdUnitId(this.AD_UNIT_ID);
               this.recyclerViewItemsByMyPost.add(i, adView);
            }
         } else {
            for(i = 0; i <= this.recyclerViewItemsByLike.size(); i += this.ITEMS_PER_AD) {
               AdView adView = new AdView(this);
               adView.setAdSize(AdSize.SMART_BANNER);
               adView.setAdUnitId(this.AD_UNIT_ID);
               this.recyclerViewItemsByLike.add(i, adView);
            }
         }
      } else {
         // The bound is re-read after each insert, so the list grows as the loop runs. With 8
         // posts: insert at 0 gives size 9, insert at 6 gives size 10, and 12 > 10 stops, giving
         // ad, five posts, ad, three posts. An empty list still gets one ad at index 0, so index 0
         // holds an AdView after this runs.
         for(i = 0; i <= this.recyclerViewItems.size(); i += this.ITEMS_PER_AD) {
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(this.AD_UNIT_ID);
            this.recyclerViewItems.add(i, adView);
         }
      }

   }

   /**
    * Reads the current user's node under the users reference once and hands the snapshot to
    * UserNameValueListener with this activity.
    */
   private final void getMyName() {
      DatabaseRefs.Companion.getUsersRef().child(UserSession.Companion.getUid()).addListenerForSingleValueEvent(new UserNameValueListener(this));
   }

   /**
    * Builds the Storage path user_profile/<uid>/<uid>.png and requests its download URL; the
    * result reaches the drawer header image through ImageLoadCompleteListener.
    */
   private final void getProfileImageData() {
      String uid = UserSession.Companion.getUid();
      StorageReference storageRef = StorageKt.getStorage(Firebase.INSTANCE).getReference();
      StorageReference profileImageRef = storageRef.child("user_profile/" + uid).child(uid + ".png");
      // getHeaderView(0) needs the navigation view to have at least one header.
      final View header = this.binding.navView.getHeaderView(0);
      ImageView profileImageView = (ImageView)header.findViewById(R.id.headerImageView);
      profileImageRef.getDownloadUrl().addOnCompleteListener(new ImageLoadCompleteListener(this, profileImageView, 1));
   }

   /**
    * Handles drawer items. The three list items close the drawer with animation, and only when
    * nowState differs do they switch state, rebuild the list and attach its adapter, so tapping
    * the current list just closes the drawer. Returning false tells NavigationView not to mark the
    * item as selected.
    */
   private static final boolean handleNavItemSelected(PostActivity postActivity, final PostActionDialog dialogAlert, MenuItem it) {
      switch (it.getItemId()) {
         case R.id.navAllPosts:
            postActivity.binding.layoutPostDrawer.closeDrawer(Gravity.START, true);
            if (postActivity.nowState != postActivity.STATE_BASIC) {
               postActivity.nowState = postActivity.STATE_BASIC;
               postActivity.recyclerViewSetBasic();
               postActivity.binding.recyclerViewPost.setAdapter(postActivity.getRvAdapter());
            }
            break;
         case R.id.navBlockList:
            // The block list opens as its own activity, and the drawer closes without animation.
            postActivity.startActivity(new Intent(postActivity, BlockListActivity.class));
            postActivity.binding.layoutPostDrawer.closeDrawer(Gravity.START, false);
            break;
         case R.id.navLikedPosts:
            postActivity.binding.layoutPostDrawer.closeDrawer(Gravity.START, true);
            if (postActivity.nowState != postActivity.STATE_LIKE) {
               postActivity.nowState = postActivity.STATE_LIKE;
               postActivity.recyclerViewSetLike();
               postActivity.binding.recyclerViewPost.setAdapter(postActivity.getRvAdapterLike());
            }
            break;
         case R.id.navLogout:
            postActivity.binding.layoutPostDrawer.closeDrawer(Gravity.START, false);
            // The confirmation dialog is tagged logout before show and filled by setData after
            // show, the same order used for each dialog in this class; the answer goes to
            // LogoutConfirmListener.
            dialogAlert.setClickedButton("logout");
            dialogAlert.show();
            dialogAlert.setData();
            break;
         case R.id.navMyPosts:
            postActivity.binding.layoutPostDrawer.closeDrawer(Gravity.START, true);
            if (postActivity.nowState != postActivity.STATE_MINE) {
               postActivity.nowState = postActivity.STATE_MINE;
               postActivity.recyclerViewSetMine();
               postActivity.binding.recyclerViewPost.setAdapter(postActivity.getRvAdapterMyPost());
            }
            break;
         default:
            postActivity.binding.layoutPostDrawer.closeDrawer(Gravity.START, false);
            // Any other item id only closes the drawer and shows a short toast.
            Toast.makeText(postActivity, "기타", Toast.LENGTH_SHORT).show();
      }

      return false;
   }

   /**
    * Public entry used by the lambda set on the navigation view in onCreate.
    */
   public static boolean onNavigationItemSelected(PostActivity activity, PostActionDialog dialogAlert, MenuItem item) {
      return handleNavItemSelected(activity, dialogAlert, item);
   }

   /**
    * Tags the post menu dialog as menu before showing it, then fills it with setData.
    */
   private static final void handleShowMenuDialog(PostActivity postActivity, View view) {
      postActivity.getDialogList().setClickedButton("menu");
      postActivity.getDialogList().show();
      postActivity.getDialogList().setData();
   }

   public static void showMenuDialog(PostActivity activity, View view) {
      handleShowMenuDialog(activity, view);
   }

   /**
    * Hands the current langCode to the language dialog before showing it.
    */
   private static final void handleShowLanguageDialog(LanguageDialog dialogSortPost, PostActivity postActivity, View view) {
      dialogSortPost.setClickedButton("lang");
      dialogSortPost.setLangCode(postActivity.langCode);
      dialogSortPost.show();
      dialogSortPost.setData();
   }

   public static void showLanguageDialog(LanguageDialog dialogSortPost, PostActivity activity, View view) {
      handleShowLanguageDialog(dialogSortPost, activity, view);
   }

   /**
    * Closes the drawer without animation, then opens the profile editor as its own activity.
    */
   private static final void handleOpenProfileEdit(PostActivity postActivity, View view) {
      postActivity.binding.layoutPostDrawer.closeDrawer(Gravity.START, false);
      postActivity.startActivity(new Intent(postActivity, ProfileEditActivity.class));
   }

   public static void openProfileEdit(PostActivity activity, View view) {
      handleOpenProfileEdit(activity, view);
   }

   private static final void handleOpenSideMenu(PostActivity postActivity, View view) {
      DrawerLayout layoutPostDrawer = postActivity.binding.layoutPostDrawer;
      // The side menu has the start gravity; openDrawer throws when no drawer has it.
      layoutPostDrawer.openDrawer(Gravity.START);
   }

   public static void openSideMenu(PostActivity activity, View view) {
      handleOpenSideMenu(activity, view);
   }

   private static final void handleSignOutComplete(Task it) {
      // The sign-out result is not used.
   }

   /**
    * Public entry for the sign-out completion handler.
    */
   public static void onSignOutComplete(Task task) {
      handleSignOutComplete(task);
   }

   /**
    * Makes the status bar transparent over the activity background. The system-bar flag must be
    * set and the translucent flag cleared for setStatusBarColor to take effect, and color 0 is
    * fully transparent, so bg_activity shows behind the bar.
    */
   private final void setStatusBarColor() {
      Window window = this.getWindow();
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      Drawable background = ContextCompat.getDrawable(this, R.drawable.bg_activity);
      window.setStatusBarColor(0);
      window.setBackgroundDrawable(background);
   }

   /**
    * Handles a post action. With menu, it reads the report names stored under the post author's
    * uid once, passing ReportListValueListener an empty list plus the post key, author and
    * language. With detail, it fills and shows the card detail dialog. Any other value does
    * nothing, and a null menuOrDetail throws because equals is called on it.
    */
   @Override
   public void alertDialog(String selectedPostKey, String selectedUid, String menuOrDetail, String title, String content, String selectedPostLang) {
      if (menuOrDetail.equals("menu")) {
         final ArrayList<String> reportNameList = new ArrayList<>();
         DatabaseRefs.Companion.getReportedNameByUserRef().child(selectedUid).addListenerForSingleValueEvent(new ReportListValueListener(reportNameList, this, selectedUid, selectedPostKey, selectedPostLang));
      } else if (menuOrDetail.equals("detail")) {
         this.getDialogDetail().setCardName(title);
         this.getDialogDetail().setCardDescription(content);
         this.getDialogDetail().show();
         this.getDialogDetail().setData();
      }

   }

   public final ArrayList<String> getBlockUserList() {
      return this.blockUserList;
   }

   public final CardDetailDialog getDialogDetail() {
      return this.dialogDetail;
   }

   public final PostMenuDialog getDialogList() {
      return this.dialogList;
   }

   public final int getITEMS_PER_AD() {
      return this.ITEMS_PER_AD;
   }

   /**
    * These getters return the live lists, not copies, so the listener classes that receive this
    * activity work on the same objects the display methods read.
    */
   public final List<PostItem> getItemsFromFB() {
      return this.itemsFromFB;
   }

   public final List<PostItem> getItemsFromFB_Like() {
      return this.itemsFromFB_Like;
   }

   public final List<PostItem> getItemsFromFB_MyPost() {
      return this.itemsFromFB_MyPost;
   }

   public final List<PostItem> getItemsFromFB_get() {
      return this.itemsFromFB_get;
   }

   public final List<String> getItemsFromFB_old_get() {
      return this.itemsFromFB_old_get;
   }

   public final ArrayList<String> getLikeList() {
      return this.likeList;
   }

   public final String getOldestPostId() {
      return this.oldestPostId;
   }

   public final int getREQUESTCODE1() {
      return this.REQUESTCODE1;
   }

   public final List<Object> getRecyclerViewItems() {
      return this.recyclerViewItems;
   }

   public final List<Object> getRecyclerViewItemsByLike() {
      return this.recyclerViewItemsByLike;
   }

   public final List<Object> getRecyclerViewItemsByMyPost() {
      return this.recyclerViewItemsByMyPost;
   }

   public final ArrayList<String> getReportList() {
      return this.reportList;
   }

   public final PostAdapter getRvAdapter() {
      return this.rvAdapter;
   }

   public final PostAdapter getRvAdapterLike() {
      return this.rvAdapterLike;
   }

   public final PostAdapter getRvAdapterMyPost() {
      return this.rvAdapterMyPost;
   }

   public final SharedPreferences getSharedPreferencesHidePost() {
      return this.sharedPreferencesHidePost;
   }

   public final SharedPreferences getSharedPreferencesNotice() {
      return this.sharedPreferencesNotice;
   }

   public final boolean getSideMenuIsOn() {
      return this.sideMenuIsOn;
   }

   /**
    * Reads through the delegate with the isServerOn property; the cast unboxes, so the delegate
    * must hold a non-null Boolean.
    */
   public final boolean isServerOn() {
      return (Boolean)this.serverOnDelegate.getValue(this, delegatedProperties[0]);
   }

   /**
    * Requests one interstitial ad, and the outcome goes to InterstitialLoadCallback; onCreate
    * calls this once.
    */
   public final void loadAd() {
      AdRequest adRequest = (new AdRequest.Builder()).build();
      InterstitialAd.load(this, "ca-app-pub-0000000000000000/2222222222", adRequest, new InterstitialLoadCallback(this));
   }

   /**
    * Starts loading the banner at index i of the main list, with a retry listener that is given i.
    * An index past the end does nothing; an in-range non-ad item throws, so callers pass only ad
    * positions. loadBannerAds passes 0, which addBannerAds fills with an ad.
    */
   final void loadBannerAd(int i) {
      if (i < this.recyclerViewItems.size()) {
         Object item = this.recyclerViewItems.get(i);
         if (item instanceof AdView) {
            BaseAdView adView = (AdView)item;
            adView.setAdListener(new MainBannerRetryListener(this, i));
            adView.loadAd((new AdRequest.Builder()).build());
         } else {
            throw new ClassCastException("Expected item at index " + i + " to be a banner ad ad.");
         }
      }
   }

   /**
    * Same as loadBannerAd but for the liked list, with its own listener class.
    */
   private final void loadBannerAd2(int i) {
      if (i < this.recyclerViewItemsByLike.size()) {
         Object item = this.recyclerViewItemsByLike.get(i);
         if (item instanceof AdView) {
            BaseAdView adView = (AdView)item;
            adView.setAdListener(new BoardBannerRetryListener(this, i));
            adView.loadAd((new AdRequest.Builder()).build());
         } else {
            throw new ClassCastException("Expected item at index " + i + " to be a banner ad ad.");
         }
      }
   }

   /**
    * Same as loadBannerAd but for the my-posts list, with its own listener class.
    */
   private final void loadBannerAd3(int i) {
      if (i < this.recyclerViewItemsByMyPost.size()) {
         Object item = this.recyclerViewItemsByMyPost.get(i);
         if (item instanceof AdView) {
            BaseAdView adView = (AdView)item;
            adView.setAdListener(new BoardBannerRetryListenerCopy(this, i));
            adView.loadAd((new AdRequest.Builder()).build());
         } else {
            throw new ClassCastException("Expected item at index " + i + " to be a banner ad ad.");
         }
      }
   }

   /**
    * Starts banner loading at index 0 of the list chosen by dbType. It must run after addBannerAds
    * for the same list, so that index 0 holds an AdView rather than a post.
    */
   private final void loadBannerAds(int dbType) {
      if (dbType != 1) {
         if (dbType != 2) {
            this.loadBannerAd3(0);
         } else {
            this.loadBannerAd2(0);
         }
      } else {
         this.loadBannerAd(0);
      }

   }

   /**
    * Signs out of Firebase, then Google, and finishes at once without waiting for the Google task;
    * that task's completion listener is bound to this activity.
    */
   final void logOut() {
      this.auth.signOut();
      this.googleSignInClient.signOut().addOnCompleteListener(this, new SwitchCompleteListener(0));
      this.finish();
   }

   /**
    * A login result other than code 1, including a cancel (code 0), closes the gallery, while code
    * 1 keeps it open. Other request codes are ignored.
    */
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (requestCode == this.REQUESTCODE1 && resultCode != 1) {
         this.finish();
      }

   }

   @Override
   public void onBackPressed() {
      // A missing start drawer counts as closed.
      boolean sideMenuOpen = this.binding.layoutPostDrawer.isDrawerOpen(Gravity.START);

      if (sideMenuOpen) {
         this.binding.layoutPostDrawer.closeDrawer(Gravity.START, true);
      } else {
         super.onBackPressed();
      }

   }

   @Override
   public void onCreate(Bundle save) {
      super.onCreate(save);
      // The binding must be stored before setStatusBarColor and the view wiring below, since all
      // of them read it.
      PostDrawerBinding inflated = PostDrawerBinding.inflate(this.getLayoutInflater());
      this.binding = inflated;
      this.setContentView(inflated.getRoot());
      this.setStatusBarColor();
      String uid = UserSession.Companion.getUid();
      this.auth = AuthKt.getAuth(Firebase.INSTANCE);
      GoogleSignInOptions gso = (new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)).requestIdToken(this.getString(R.string.default_web_client_id)).requestEmail().build();
      GoogleSignInClient client = GoogleSignIn.getClient(this, gso);
      this.googleSignInClient = client;
      // Without a stored Google account the login screen opens for a result, but the setup below
      // still runs in the meantime.
      if (GoogleSignIn.getLastSignedInAccount(this) == null) {
         Intent it = new Intent(this, LoginActivity.class);
         this.startActivityForResult(it, this.REQUESTCODE1);
      }

      this.nowState = this.STATE_BASIC;
      this.loadAd();
      SharedPreferences noticePrefs = this.getSharedPreferences("notice", Context.MODE_PRIVATE);
      this.setSharedPreferencesNotice(noticePrefs);
      SharedPreferences langCodePrefs = this.getSharedPreferences("langCode", Context.MODE_PRIVATE);
      // This second call replaces the first, so from here sharedPreferencesNotice refers to the
      // langCode file, and the lookup below reads the langCode key from that file.
      this.setSharedPreferencesNotice(langCodePrefs);
      SharedPreferences hidePostPrefs = this.getSharedPreferences("hidePost", Context.MODE_PRIVATE);
      this.setSharedPreferencesHidePost(hidePostPrefs);
      // If no langCode is saved, langCode stays all and the filter label keeps its layout text.
      if (this.getSharedPreferencesNotice().contains("langCode")) {
         String setLangString = this.getSharedPreferencesNotice().getString("langCode", "all");
         this.langCode = setLangString;
         // A switch on a String compiles to hashCode cases followed by equals; for en the hash is
         // 101*31+110 = 3241, and for all it is (97*31+108)*31+108 = 96673. An unknown code still
         // sets langCode but leaves the label unchanged.
         switch (setLangString.hashCode()) {
            case 3241:
               if (setLangString.equals("en")) {
                  this.binding.tvLanguageFilter.setText("English");
               }
               break;
            case 3246:
               if (setLangString.equals("es")) {
                  this.binding.tvLanguageFilter.setText("Español");
               }
               break;
            case 3276:
               if (setLangString.equals("fr")) {
                  this.binding.tvLanguageFilter.setText("Français");
               }
               break;
            case 3371:
               if (setLangString.equals("it")) {
                  this.binding.tvLanguageFilter.setText("Italiano");
               }
               break;
            case 3398:
               if (setLangString.equals("jp")) {
                  this.binding.tvLanguageFilter.setText("日本語");
               }
               break;
            case 3431:
               if (setLangString.equals("kr")) {
                  this.binding.tvLanguageFilter.setText("한국어");
               }
               break;
            case 3588:
               if (setLangString.equals("pt")) {
                  this.binding.tvLanguageFilter.setText("Português");
               }
               break;
            case 96673:
               if (setLangString.equals("all")) {
                  this.binding.tvLanguageFilter.setText(this.getString(R.string.all_languages));
               }
         }
      }

      final LanguageDialog dialogSortPost = new LanguageDialog(this);
      dialogSortPost.setOnClickedListener(new LanguageChangeListener(this));
      this.setDialogList(new PostMenuDialog(this));
      this.getDialogList().setOnClickedListener(new PostActionListener(this, uid));
      final PostActionDialog dialogAlert = new PostActionDialog(this);
      dialogAlert.setOnClickedListener(new LogoutConfirmListener(this));
      this.setDialogDetail(new CardDetailDialog(this));
      this.getDialogDetail().setOnClickedListener(new NoticeCheckListener());
      Context baseContext = this.getBaseContext();
      // Each adapter gets the base context and the display list object it draws from; the lists
      // are filled later by the recyclerViewSet methods.
      this.setRvAdapter(new PostAdapter(baseContext, this.recyclerViewItems, this));
      baseContext = this.getBaseContext();
      this.setRvAdapterLike(new PostAdapter(baseContext, this.recyclerViewItemsByLike, this));
      baseContext = this.getBaseContext();
      this.setRvAdapterMyPost(new PostAdapter(baseContext, this.recyclerViewItemsByMyPost, this));
      // A one-column grid, so posts and ads stack vertically; the all-posts adapter is attached
      // first, matching nowState.
      this.binding.recyclerViewPost.setLayoutManager(new GridLayoutManager(this, 1));
      this.binding.recyclerViewPost.setAdapter(this.getRvAdapter());
      this.binding.recyclerViewPost.addOnScrollListener(new PostScrollListener(this));
      // Listens continuously to the isServerOn setting; the returned listener is kept for removal
      // in onDestroy.
      this.serverOnRef = DatabaseRefs.Companion.getSettingRef().child("isServerOn");
      this.serverOnListener = this.serverOnRef.addValueEventListener(new PostServerStatusListener(this));
      // One-time read of this user's block list; single-value listeners detach themselves after
      // firing, so none of them are stored.
      DatabaseRefs.Companion.getBlockUserRef().child(uid).addListenerForSingleValueEvent(new BlockUserListLoadListener(this));
      // The first page is the last 8 entries of the post node, or of the chosen language's node
      // when a filter is set.
      if ("all".equals(this.langCode)) {
         DatabaseRefs.Companion.getPostRef().limitToLast(8).addListenerForSingleValueEvent(new AllPostsListener(this));
      } else {
         DatabaseRefs.Companion.getPostByLangRef().child(this.langCode).limitToLast(8).addListenerForSingleValueEvent(new LangPostsListener(this));
      }

      // Own posts come from the same post node, queried for entries whose uid child equals the
      // current user.
      DatabaseRefs.Companion.getPostRef().orderByChild("uid").equalTo(UserSession.Companion.getUid()).addListenerForSingleValueEvent(new MyPostsListener(this));
      // Likes and reports of this user are watched continuously, and both listeners are kept for
      // onDestroy.
      this.likeRef = DatabaseRefs.Companion.getLikeByUserRef().child(uid);
      this.likeListener = this.likeRef.addValueEventListener(new LikesListener(this));
      this.reportRef = DatabaseRefs.Companion.getReportByUserRef().child(uid);
      this.reportListener = this.reportRef.addValueEventListener(new CardProfileViewModel(this));
      this.getProfileImageData();
      this.getMyName();
      this.binding.btnMenu.setOnClickListener(new PostActivityClickListener(this, 0));
      this.binding.btnLanguageFilter.setOnClickListener(new IndexedClickListener(15, dialogSortPost, this));
      ((CardView)this.binding.navView.getHeaderView(0).findViewById(R.id.headerCardView)).setOnClickListener(new PostActivityClickListener(this, 1));
      this.binding.btnMenu.setOnClickListener(new PostActivityClickListener(this, 2));
      // The lambda captures dialogAlert so the logout item can show it.
      this.binding.navView.setNavigationItemSelectedListener((NavigationView.OnNavigationItemSelectedListener) item -> onNavigationItemSelected(this, dialogAlert, item));
   }

   @Override
   public void onDestroy() {
      // Only AdViews in the main feed list are destroyed here.
      Iterator<Object> iterator = this.recyclerViewItems.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         if (item instanceof AdView) {
            ((AdView)item).destroy();
         }
      }

      // The null checks let this run even if onCreate did not reach the listener setup.
      if (this.serverOnRef != null && this.serverOnListener != null) {
         this.serverOnRef.removeEventListener(this.serverOnListener);
      }
      if (this.likeRef != null && this.likeListener != null) {
         this.likeRef.removeEventListener(this.likeListener);
      }
      if (this.reportRef != null && this.reportListener != null) {
         this.reportRef.removeEventListener(this.reportListener);
      }

      super.onDestroy();
   }

   @Override
   public void onPause() {
      // Pauses the banners of the main feed list along with the activity.
      Iterator<Object> iterator = this.recyclerViewItems.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         if (item instanceof AdView) {
            ((AdView)item).pause();
         }
      }

      super.onPause();
   }

   @Override
   public void onResume() {
      // Resumes the banners of the main feed list along with the activity.
      Iterator<Object> iterator = this.recyclerViewItems.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         if (item instanceof AdView) {
            ((AdView)item).resume();
         }
      }

      super.onResume();
   }

   /**
    * Rebuilds the main feed. Clearing first removes the posts and ads of the previous build from
    * the reused list. The ads are inserted before loadBannerAds so that index 0 is an AdView, and
    * the adapter is notified last.
    */
   public final void recyclerViewSetBasic() {
      this.recyclerViewItems.clear();
      Iterator<PostItem> iterator = this.itemsFromFB.iterator();

      while(iterator.hasNext()) {
         PostItem postItem = iterator.next();
         // Skip posts of blocked users and posts hidden by the user
         if (!this.blockUserList.contains(postItem.getUid()) && !this.getSharedPreferencesHidePost().contains(postItem.getKey())) {
            this.recyclerViewItems.add(postItem);
         }
      }

      this.addBannerAds(1);
      this.loadBannerAds(1);
      this.getRvAdapter().notifyDataSetChanged();
   }

   /**
    * Copies every liked post with no block or hide filter, then adds and loads ads as for the main
    * feed.
    */
   public final void recyclerViewSetLike() {
      this.recyclerViewItemsByLike.clear();
      Iterator<PostItem> iterator = this.itemsFromFB_Like.iterator();

      while(iterator.hasNext()) {
         PostItem item = iterator.next();
         this.recyclerViewItemsByLike.add(item);
      }

      this.addBannerAds(2);
      this.loadBannerAds(2);
      this.getRvAdapterLike().notifyDataSetChanged();
   }

   /**
    * Copies every own post with no block or hide filter, then adds and loads ads using the
    * my-posts numbering.
    */
   public final void recyclerViewSetMine() {
      this.recyclerViewItemsByMyPost.clear();
      Iterator<PostItem> iterator = this.itemsFromFB_MyPost.iterator();

      while(iterator.hasNext()) {
         PostItem item = iterator.next();
         this.recyclerViewItemsByMyPost.add(item);
      }

      this.addBannerAds(3);
      this.loadBannerAds(3);
      this.getRvAdapterMyPost().notifyDataSetChanged();
   }

   public final void setDialogDetail(CardDetailDialog dialogDetail) {
      this.dialogDetail = dialogDetail;
   }

   public final void setDialogList(PostMenuDialog dialogList) {
      this.dialogList = dialogList;
   }

   public final void setOldestPostId(String oldestPostId) {
      this.oldestPostId = oldestPostId;
   }

   public final void setRecyclerViewItems(List<Object> recyclerViewItems) {
      this.recyclerViewItems = recyclerViewItems;
   }

   public final void setRecyclerViewItemsByLike(List<Object> recyclerViewItemsByLike) {
      this.recyclerViewItemsByLike = recyclerViewItemsByLike;
   }

   public final void setRecyclerViewItemsByMyPost(List<Object> recyclerViewItemsByMyPost) {
      this.recyclerViewItemsByMyPost = recyclerViewItemsByMyPost;
   }

   public final void setReportList(ArrayList<String> reportList) {
      this.reportList = reportList;
   }

   public final void setRvAdapter(PostAdapter rvAdapter) {
      this.rvAdapter = rvAdapter;
   }

   public final void setRvAdapterLike(PostAdapter rvAdapterLike) {
      this.rvAdapterLike = rvAdapterLike;
   }

   public final void setRvAdapterMyPost(PostAdapter rvAdapterMyPost) {
      this.rvAdapterMyPost = rvAdapterMyPost;
   }

   /**
    * Writes through the delegate with the same property; the value is boxed to Boolean.
    */
   public final void setServerOn(boolean value) {
      this.serverOnDelegate.setValue(this, delegatedProperties[0], value);
   }

   public final void setSharedPreferencesHidePost(SharedPreferences sharedPreferencesHidePost) {
      this.sharedPreferencesHidePost = sharedPreferencesHidePost;
   }

   public final void setSharedPreferencesNotice(SharedPreferences sharedPreferencesNotice) {
      this.sharedPreferencesNotice = sharedPreferencesNotice;
   }

   public final void setSideMenuIsOn(boolean sideMenuIsOn) {
      this.sideMenuIsOn = sideMenuIsOn;
   }

   /**
    * Shows the interstitial only when mInterstitialAd is set; this class has no assignment to it,
    * so it must be set beforehand.
    */
   public final void showAd() {
      if (this.mInterstitialAd != null && this.mInterstitialAd != null) {
         this.mInterstitialAd.show(this);
      }

   }

   static {
      // Kotlin property reference for isServerOn, handed to the delegate so it knows which
      // property is read or written.
      kotlin.jvm.internal.MutablePropertyReference1Impl isServerOnProperty = new kotlin.jvm.internal.MutablePropertyReference1Impl(PostActivity.class, "isServerOn", "isServerOn()Z", 0);
      delegatedProperties = new kotlin.reflect.KProperty[]{isServerOnProperty};
   }
}
