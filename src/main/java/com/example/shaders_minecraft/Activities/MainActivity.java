/*
 * Builds the shader catalog screen. On creation it shows a first-run privacy dialog, or on later
 * runs an optional start interstitial. It then loads a banner and parses the remote-config
 * "shaders_data" JSON into ShaderItem objects for a RecyclerView. Finally it sends a Volley
 * request and runs the update check chosen by the config's update mode. Typing in the search field
 * swaps the adapter's items for a filtered copy, so itemsArrayList always stays the unfiltered
 * source. Back clears a non-empty search first, and only with an empty search runs an interstitial
 * followed by the exit dialog.
 */
package com.example.shaders_minecraft.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.BannerAdLoader;
import app.ads.InterstitialLoader;

import app.adapters.ShaderAdapter;

import app.models.DownloadItem;
import app.models.ShaderItem;

import app.ui.handlers.CancelAndFinishClickListener;
import app.ui.handlers.CancelDialogClickListenerAlt;
import app.ui.handlers.CancelRatingClickListener;
import app.ui.handlers.CancelRatingDialogClickListener;
import app.ui.handlers.EmptyDismissListener;
import app.ui.handlers.FirstRunDismissClickListener;
import app.ui.handlers.JsonAdResponseListener;
import app.ui.handlers.AdErrorListener;
import app.ui.handlers.MarketVersionCallback;
import app.ui.handlers.NoOpFailureListener;
import app.ui.handlers.PrivacyPolicyLinkSpan;
import app.ui.handlers.RatingLabelChangeListener;
import app.ui.handlers.RatingLabelChangeListenerAlt;
import app.ui.handlers.RatingSubmitClickListener;
import app.ui.handlers.RatingSubmitClickListenerAlt;
import app.ui.handlers.SuspiciousDialogLinkClickListener;
import app.ui.handlers.VersionCheckCallback;

import app.utils.AppConfig;
import app.utils.DialogUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.mcpe.shadersforminecraft.mcpe.R;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    /**
     * Set on every keystroke in the search field; static, so the last query outlives this activity
     * instance.
     */
    public static String searchQuery;
    /**
     * Reassigned to a fresh list for each catalog entry during parsing, so each ShaderItem gets
     * its own download list; after the loop it refers to the last entry's list.
     */
    public List<DownloadItem> downLoadList = new ArrayList<>();
    public ShaderAdapter shaderAdapter;
    public RecyclerView ShadersList;
    public AppCompatEditText edt_search;
    /**
     * Rebuilt per catalog entry like downLoadList, so entries never share image lists.
     */
    public List<ShaderItem.ImageItem> image_list = new ArrayList<>();
    public ImageView ivsetting_Btn;
    public ImageView ivhelp_btn;
    public LinearLayout llno;
    public LinearLayout rate_top;
    public RelativeLayout rate_bottom;
    public RelativeLayout bottomlayout;
    public ProgressBar progressBar;
    /**
     * Shared by the rating and exit dialogs; each call overwrites it, so it always points at the
     * most recently built dialog.
     */
    public Dialog rate;
    public Dialog privacyd;
    public SharedPreferences mPrefs;
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences mprefs;
    /**
     * Full parsed catalog; the search watcher filters from this list and never modifies it.
     */
    public List<ShaderItem> itemsArrayList = new ArrayList<>();
    public SharedPreferences.Editor prefsEditor2;
    /**
     * Read from the "imageList" preferences; 0 selects the first-run privacy dialog path in
     * onCreate.
     */
    public int first = 0;
    public ShaderItem imageList;
    public int position;

    /**
     * Builds and shows the rating dialog opened from the rate banners, with the "maybe later"
     * label left as the layout defines it.
     */
    public static void showRatingDialog(MainActivity activity) {
        final MainActivity mainActivity = activity;
        mainActivity.rate = new Dialog(activity);
        mainActivity.rate.setCancelable(false);
        mainActivity.rate.setContentView(R.layout.rating_dialog);
        // a transparent colour lets the layout's own background show instead of the
        // default window frame
        mainActivity.rate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView close = (ImageView) mainActivity.rate.findViewById(R.id.close);
        final TextView txt_rate = (TextView) mainActivity.rate.findViewById(R.id.rate_now);
        TextView txt_exit = (TextView) mainActivity.rate.findViewById(R.id.maybe_later);
        final RatingBar ratingBar = (RatingBar) mainActivity.rate.findViewById(R.id.ratingBar);
        // Each control gets its own handler class, and these differ from the ones wired in
        // showExitDialog.
        close.setOnClickListener(new CancelRatingDialogClickListener(mainActivity));
        txt_exit.setOnClickListener(new CancelDialogClickListenerAlt(mainActivity));
        ratingBar.setOnRatingBarChangeListener(new RatingLabelChangeListenerAlt(mainActivity, txt_rate));
        txt_rate.setOnClickListener(new RatingSubmitClickListener(mainActivity, ratingBar));
        if (activity.isFinishing()) {
            mainActivity.rate.cancel();
        }
        mainActivity.rate.show();
    }

    /**
     * Same layout and fields as showRatingDialog, but relabels the second button and wires
     * exit-specific handlers; reached only from onBackPressed.
     */
    public static void showExitDialog(MainActivity activity) {
        final MainActivity mainActivity = activity;
        mainActivity.rate = new Dialog(activity);
        mainActivity.rate.setCancelable(false);
        mainActivity.rate.setContentView(R.layout.rating_dialog);
        mainActivity.rate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView close = (ImageView) mainActivity.rate.findViewById(R.id.close);
        final TextView txt_rate = (TextView) mainActivity.rate.findViewById(R.id.rate_now);
        final TextView txt_exit = (TextView) mainActivity.rate.findViewById(R.id.maybe_later);
        // Overrides the layout's label so the button reads as a way out of the app rather than a
        // postponement.
        txt_exit.setText("Exit App");
        final RatingBar ratingBar = (RatingBar) mainActivity.rate.findViewById(R.id.ratingBar);
        close.setOnClickListener(new CancelRatingClickListener(mainActivity));
        // Only this dialog's exit button gets a handler whose name says it also finishes the
        // activity.
        txt_exit.setOnClickListener(new CancelAndFinishClickListener(mainActivity));
        ratingBar.setOnRatingBarChangeListener(new RatingLabelChangeListener(mainActivity, txt_rate));
        txt_rate.setOnClickListener(new RatingSubmitClickListenerAlt(mainActivity, ratingBar));
        if (activity.isFinishing()) {
            mainActivity.rate.cancel();
        }
        mainActivity.rate.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the keyboard stays down on entry even though the
        // search field is on screen
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_search);
        this.privacyd = new Dialog(this, R.style.MyDialog);
        Window window = getWindow();
        // setStatusBarColor only takes effect with the first of these flags set and the
        // second cleared
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.status_bar));

        // "imageList" holds the "first" flag and "adcount" holds the
        // banner launch counter
        mPrefs = getSharedPreferences("imageList", MODE_PRIVATE);
        prefsEditor = mPrefs.edit();
        mprefs = getSharedPreferences("adcount", MODE_PRIVATE);
        prefsEditor2 = mprefs.edit();
        getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE).edit();

        // Missing key defaults to 0, so a fresh install takes the privacy-dialog branch.
        this.first = mPrefs.getInt("first", 0);
        if (this.first == 0) {
            // FEATURE_NO_TITLE must be requested before setContentView; MATCH_PARENT makes the
            // dialog fill the screen
            privacyd.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The layout is set after the window is sized; the no-title feature above has to come
            // before setContentView.
            this.privacyd.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            this.privacyd.setContentView(R.layout.privacydialog);
            this.privacyd.setCancelable(false);
            SpannableString s = new SpannableString("We are committed to bringing users a better experience in all aspects and will update from time to time Privacy Policy.");
            // link and colour the trailing "Privacy Policy" text
            s.setSpan(new PrivacyPolicyLinkSpan(MainActivity.this), 104, s.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new ForegroundColorSpan(Color.BLUE), 104, s.length() - 1, 0);
            TextView textView = (TextView) this.privacyd.findViewById(R.id.description);
            textView.setText(s);
            // Without LinkMovementMethod the clickable span would draw but not respond to taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // Clears the highlight normally painted behind a tapped link.
            textView.setHighlightColor(Color.TRANSPARENT);

            ((TextView) this.privacyd.findViewById(R.id.agree)).setOnClickListener(new FirstRunDismissClickListener(this));
            this.privacyd.show();
        } else {
            // The remote value is a string; the start interstitial runs only when it parses to
            // exactly 1.
            AppConfig.load();
            if (Integer.parseInt(AppConfig.remoteConfig.getString("startint")) == 1) {
                InterstitialLoader.loadWithDialog(this, new EmptyDismissListener(this));
            }
        }

        // Received extras are kept only so the help button can pass them on unchanged.
        this.imageList = (ShaderItem) getIntent().getSerializableExtra("imageList");
        this.position = getIntent().getIntExtra("position", 0);
        this.ShadersList = (RecyclerView) findViewById(R.id.rv_item_home);
        NestedScrollView nestedScrollView = (NestedScrollView) findViewById(R.id.nested);
        this.edt_search = (AppCompatEditText) findViewById(R.id.etSearch);
        this.rate_top = (LinearLayout) findViewById(R.id.rate_top);
        this.rate_bottom = (RelativeLayout) findViewById(R.id.rate_bottom);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        this.ivsetting_Btn = (ImageView) findViewById(R.id.ivsetting_Btn);
        this.ivhelp_btn = (ImageView) findViewById(R.id.ivhelp_btn);
        this.llno = (LinearLayout) findViewById(R.id.noresult);
        Toolbar toolbarHome = (Toolbar) findViewById(R.id.toolbar);
        this.bottomlayout = (RelativeLayout) findViewById(R.id.adView);
        // In ad mode 1 the launch counter rises on every onCreate and banners load only while it
        // is below "banner_request_limit"; with a limit of 5, launches 1 to 4 get a banner and
        // later ones do not. Any other mode loads the banner every time.
        if (AppConfig.getAdMode() == 1) {
            int adcounting = this.mprefs.getInt("adcount", 0) + 1;
            this.prefsEditor2.putInt("adcount", adcounting);
            this.prefsEditor2.apply();
            AppConfig.load();
            if (adcounting < Integer.parseInt(AppConfig.remoteConfig.getString("banner_request_limit"))) {
                BannerAdLoader.loadBanner(MainActivity.this, this.bottomlayout);
            }
        } else {
            BannerAdLoader.loadBanner(MainActivity.this, this.bottomlayout);
        }
        this.ivsetting_Btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, SettingActivity.class);
                MainActivity.this.startActivity(i);
            }
        });

        this.ivhelp_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, HelpActivity.class);
                // Forwards the same "imageList" and "position" extras this activity received.
                i.putExtra("imageList", MainActivity.this.imageList);
                i.putExtra("position", MainActivity.this.position);
                MainActivity.this.startActivity(i);
            }
        });

        this.edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                MainActivity.searchQuery = charSequence.toString();
                String query = charSequence.toString();
                ArrayList<ShaderItem> shaderItems = new ArrayList<>();
                for (ShaderItem item : MainActivity.this.itemsArrayList) {
                    if (item.title.toLowerCase().contains(query.toLowerCase())) {
                        shaderItems.add(item);
                        // the progress bar, rate banners and empty-state view are
                        // hidden as soon as one item matches
                        MainActivity.this.progressBar.setVisibility(View.GONE);
                        MainActivity.this.rate_bottom.setVisibility(View.GONE);
                        MainActivity.this.rate_top.setVisibility(View.GONE);
                        MainActivity.this.llno.setVisibility(View.GONE);
                    }
                }
                // no match shows the empty-state view
                if (shaderItems.size() == 0) {
                    MainActivity.this.llno.setVisibility(View.VISIBLE);
                }
                // shaderAdapter is only created when the catalog parse below succeeds; if that
                // parse threw, it is still null here and there is no list to update
                ShaderAdapter adapter = MainActivity.this.shaderAdapter;
                if (adapter == null) {
                    return;
                }
                // Swaps in a new list instead of editing the old one, keeping itemsArrayList
                // intact for the next query.
                adapter.items = shaderItems;
                adapter.notifyDataSetChanged();
            }
        });
        this.rate_top.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.showRatingDialog(MainActivity.this);
            }
        });
        this.rate_bottom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.showRatingDialog(MainActivity.this);
            }
        });

        // Progress starts at 0 out of 100.
        this.progressBar.setProgress(0);
        this.progressBar.setMax(100);

        try {
            AppConfig.load();
            // Expects "shaders_data" to be a JSON object whose "maps" field is itself a JSON array
            // string, so it takes two parses; any JSONException skips the whole list setup and
            // leaves shaderAdapter null.
            String ja = new JSONObject(AppConfig.remoteConfig.getString("shaders_data")).getString("maps");
            JSONArray jObject = new JSONArray(ja);
            for (int i = 0; i < jObject.length(); i++) {
                // Fresh lists per entry; reusing one list would make every ShaderItem share the
                // same downloads and images.
                MainActivity.this.image_list = new ArrayList<>();
                MainActivity.this.downLoadList = new ArrayList<>();
                JSONObject res = jObject.getJSONObject(i);
                String str1 = res.getString("downloads");
                String title = res.getString("title");
                String infodescription = res.getString("text");
                String shadersId = res.getString("id");
                String images = res.getString("images");
                // "downloads" and "images" are parsed as JSON arrays from strings, the same way as
                // "maps".
                JSONArray jArray = new JSONArray(str1);
                for (int j = 0; j < jArray.length(); j++) {
                    JSONObject res1 = jArray.getJSONObject(j);
                    String title1 = res1.getString("title");
                    String md5 = res1.getString("md5");
                    String url = res1.getString("url");
                    // Each download starts with 0 as its fourth argument.
                    MainActivity.this.downLoadList.add(new DownloadItem(title1, md5, url, 0));
                }
                JSONArray jArra = new JSONArray(images);
                for (int i2 = 0; i2 < jArra.length(); i2++) {
                    Log.d("i101", "" + i2);
                    JSONObject res2 = jArra.getJSONObject(i2);
                    String img = res2.getString("url");

                    MainActivity.this.image_list.add(new ShaderItem.ImageItem(img));
                }
                // The entry at index 4 (the fifth) gets 1 as the last constructor argument; all
                // others get 0.
                if (i == 4) {
                    MainActivity.this.itemsArrayList.add(new ShaderItem(title, shadersId, infodescription, MainActivity.this.downLoadList, MainActivity.this.image_list, 0, 1));
                } else {
                    MainActivity.this.itemsArrayList.add(new ShaderItem(title, shadersId, infodescription, MainActivity.this.downLoadList, MainActivity.this.image_list, 0, 0));
                }
            }
            MainActivity.this.shaderAdapter = new ShaderAdapter(MainActivity.this, MainActivity.this.itemsArrayList);
            // vertical, not reversed; nested scrolling is turned off below so the enclosing
            // NestedScrollView does the scrolling
            MainActivity.this.ShadersList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            // Keeps up to 20 off-screen item views ready for reuse.
            MainActivity.this.ShadersList.setItemViewCacheSize(20);
            MainActivity.this.ShadersList.setDrawingCacheEnabled(true);
            MainActivity.this.ShadersList.setHasFixedSize(true);
            MainActivity.this.ShadersList.setNestedScrollingEnabled(false);
            MainActivity.this.ShadersList.setAdapter(MainActivity.this.shaderAdapter);
        } catch (JSONException e) {
            Log.d("test101", "" + e);
            e.printStackTrace();
        }
        BasicNetwork network = new BasicNetwork(new HurlStack());
        // Volley's disk cache lives in a "volley" subfolder of the app cache directory.
        File cacheDir = new File(getApplicationContext().getCacheDir(), "volley");
        RequestQueue requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), network);

        // start the cache dispatcher and the network dispatchers
        requestQueue.start();

        AppConfig.load();
        String newShadersUrl = AppConfig.remoteConfig.getString("shaders_new");
        // Response and failure are handled by JsonAdResponseListener and AdErrorListener, both
        // given this activity.
        JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.GET, newShadersUrl, null, new JsonAdResponseListener(this), new AdErrorListener(this));

        // enqueue the request
        requestQueue.add(stringRequest);

        // modes 1 and 2 both use the store's app update info task, and only mode 1 also registers
        // NoOpFailureListener; mode 3 shows a fixed update dialog; any other value skips all three
        if (AppConfig.getUpdateMode() == 1) {
            Task<AppUpdateInfo> task = AppUpdateManagerFactory.create(getApplicationContext()).getAppUpdateInfo();
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, NoOpFailureListener.INSTANCE);
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new MarketVersionCallback(this));
        } else if (AppConfig.getUpdateMode() == 2) {
            Task<AppUpdateInfo> task = AppUpdateManagerFactory.create(getApplicationContext()).getAppUpdateInfo();
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new VersionCheckCallback(this));
        } else if (AppConfig.getUpdateMode() == 3) {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
            View v1 = getLayoutInflater().inflate(R.layout.app_update, null);
            builder1.setView(v1);
            // The update dialog is not cancelable, so its update button is the only wired control.
            v1.findViewById(R.id.update).setOnClickListener(new SuspiciousDialogLinkClickListener(this));
            Dialog dialog_update = builder1.create();
            dialog_update.setCancelable(false);
            if (!isFinishing()) {
                dialog_update.show();
            }
        }

        // Runs after the list and dialogs are set up, giving the default state: bottom rate banner
        // shown, empty-state view hidden.
        this.rate_bottom.setVisibility(View.VISIBLE);
        this.llno.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Clearing the field fires onTextChanged with an empty query, which restores the full list
        // instead of leaving the screen.
        if (!this.edt_search.getText().toString().isEmpty()) {
            this.edt_search.setText("");
        } else {
                // Whether the interstitial closes or is dismissed, the exit dialog follows, so
                // back always ends at that dialog.
                InterstitialLoader.loadInterstitial(this, new DialogUtils.DialogCloseListener() {
                    @Override
                    public void onClose() {
                        MainActivity.showExitDialog(MainActivity.this);
                    }

                    @Override
                    public void onDismiss() {
                        MainActivity.showExitDialog(MainActivity.this);
                    }
                });
        }
    }
}
