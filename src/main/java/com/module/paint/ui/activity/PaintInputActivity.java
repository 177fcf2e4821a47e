/*
 * Collects one drawing request (prompt, negative words, artist name, style model, aspect ratio and
 * an optional reference image) into a shared PaintInputEntity and sends it to PaintViewModel.
 * parseIntent reads the free flag and an optional HomeItemBean whose desBean becomes the entity,
 * and subscribes to three LiveData streams; initData then prefills the inputs, builds the
 * template, history, style and art lists, and wires every click. The action button either starts a
 * free run from the selected template or calls submitCreate, which validates, checks quota and
 * calls generatePaint; the picture LiveData result then opens PaintIngActivity. setFreeTab
 * switches between the two groups of views, and onResume may raise a paywall dialog.
 */
package com.module.paint.ui.activity;

import android.util.TypedValue;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.comm.regular.listener.DialogCallback;
import com.luck.picture.lib.entity.LocalMedia;
import com.module.paint.bean.HomeItemBean;
import com.module.paint.bean.PaintConfigArtItem;
import com.module.paint.bean.PaintConfigStyleItem;
import com.module.paint.bean.PaintInputEntity;

import app.paint.adapter.ArtItemAdapter;
import app.paint.adapter.ArtItemSelectListener;
import app.paint.adapter.HomeItemSelectListener;
import app.paint.adapter.HomeQuickAdapter;
import app.paint.adapter.HomeTemplateAdapter;
import app.paint.adapter.OnItemClickListener;
import app.paint.adapter.StyleConfigAdapter;
import base.ActivityCallback;
import base.BaseActivity;
import base.BaseDialog2;
import app.ui.binding.MultiListPageBinding;
import com.comm.regular.listener.DialogCallback;
import app.permission.PermissionChecker;
import app.util.ClickUtils;
import kotlin.collections.CollectionsKt;
import app.config.ClipboardHelper;
import dialog.FreeExperienceDialog;
import dialog.LoadingDialog;
import dialog.UnlockDialog;
import app.dialog2.PermissionDialogs;
import drawable.Backgrounds;
import kotlin.jvm.functions.Function1;
import image.ImageLoader;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.Lazy;
import fileio.ByteEncoder;
import fileio.FileIOUtils;
import permission.dialog.PermissionDialogHelper;
import app.picker.PictureCropHelper;
import app.picker.ResultListener;
import androidx.core.content.ContextCompat;
import app.settings.PaintConfigHelper;
import app.settings.PaintVipManager;
import app.settings.RandomPaintPicker;
import kotlin.text.StringsKt;
import theme.ColorRes;
import app.util.ToastUtils;
import app.paint.viewmodel.PaintViewModel;
import vip.CountStore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PaintInputActivity extends BaseActivity {

    /**
     * Holds the start entry point, which also decides whether this screen or PaintInputNewActivity
     * opens.
     */
    public static final Companion companion = new Companion();

    /**
     * Set in initBinding; every other method dereferences it, so initBinding must run before any
     * of them.
     */
    public MultiListPageBinding mBinding;
    /**
     * These adapters stay null until the setup methods build them, so fillFromBean, onResume,
     * nextRandom and launchPaint check for null before use.
     */
    public ArtItemAdapter artAdapter;
    public StyleConfigAdapter styleAdapter;
    public HomeTemplateAdapter randomAdapter;

    /**
     * The first getViewModel call builds the model through ViewModelFactory.instance; later calls
     * return that same instance.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(ViewModelFactory.instance);

    /**
     * True selects the free template tab: the action button then calls launchPaint instead of
     * submitCreate, and onResume strips locked templates.
     */
    public boolean isFree;
    public HomeItemBean homeItem;
    /**
     * The one request object that every picker writes into and submitCreate sends. parseIntent may
     * replace it with the intent bean's desBean, and from then on edits change that bean object
     * itself.
     */
    public PaintInputEntity entity = new PaintInputEntity();
    /**
     * Reference image from the intent or the view model. submitCreate prefers selectImagePath, a
     * local file picked by the user, and turns that file into a data URL.
     */
    public String refPic;
    /**
     * Stops onResume from stacking paywall dialogs; both dialog callbacks reset it, so the dialog
     * can appear again on a later resume.
     */
    public boolean popupShown;
    public boolean pendingRetry;
    public String selectImagePath;
    /**
     * Shown at the start of submitCreate and released by dismissLoading, which also nulls it.
     */
    public LoadingDialog loadingDialog;

    @Override
    public void initBinding() {
        mBinding = MultiListPageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    public void initData() {
        // Each text watcher rewrites its counter label after every edit, with a null Editable
        // counted as 0; 12 characters in inputFirst shows "12/800". These handlers only display
        // the count.
        mBinding.inputFirst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.labelFirst.setText((s != null ? s.length() : 0) + "/800");
            }
        });
        // Passing null makes fillFromBean pick a random template itself.
        ClickUtils.click$default(mBinding.labelFifth, 0L, new Function1() {
            @Override
            public Object invoke(Object view) {
                fillFromBean(null);
                return Unit.INSTANCE;
            }
        }, 1, null);
        // labelThird receives the prompt of a tapped template (see setupRandomList), and this
        // watcher keeps labelSecond's counter in step with it.
        mBinding.labelThird.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.labelSecond.setText((s != null ? s.length() : 0) + "/800");
            }
        });
        ClickUtils.click$default(mBinding.labelThird, 0L, RandomTipClick.instance, 1, null);
        // Moves the template list to a random selection.
        ClickUtils.click$default(mBinding.labelSixth, 0L, new Function1() {
            @Override
            public Object invoke(Object view) {
                nextRandom();
                return Unit.INSTANCE;
            }
        }, 1, null);
        mBinding.inputSecond.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.labelFourth.setText((s != null ? s.length() : 0) + "/100");
            }
        });
        // Prefills the prompt and negative words from the intent bean; missing fields leave the
        // inputs untouched.
        if (homeItem != null) {
            PaintInputEntity entity = homeItem.getDesBean();
            if (entity != null) {
                String prompt = entity.getPrompt();
                if (prompt != null) {
                    mBinding.inputFirst.setText(prompt);
                }
            }
        }
        if (homeItem != null) {
            PaintInputEntity entity = homeItem.getDesBean();
            if (entity != null) {
                String rw = entity.getReverseWords();
                if (rw != null) {
                    mBinding.inputSecond.setText(rw);
                }
            }
        }
        // setupStyleList and setupArtList write model and artName into entity, and
        // updateProportionTabs defaults proportion to 1, so all three depend on parseIntent having
        // already swapped in the intent bean.
        setupRandomList();
        setupHistoryList();
        setupStyleList();
        setupArtList();
        updateProportionTabs();

        // Shows the intent bean's reference picture. With no picture both arguments are null, and
        // applyImagePath then leaves the preview views as they are.
        String refPicInput = null;
        if (homeItem != null) {
            PaintInputEntity entity = homeItem.getDesBean();
            if (entity != null) {
                refPicInput = entity.getRefPic();
            }
        }
        applyImagePath(null, refPicInput);

        // Ratio buttons map layoutSecond to 1, layoutThird to 2, layoutFourth to 3, layoutFifth to
        // 5, layoutSixth to 6 and layoutSeventh to 4; each handler stores the value and repaints
        // the tabs.
        mBinding.layoutSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRatio1Click(PaintInputActivity.this, view);
            }
        });

        mBinding.layoutThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRatio2Click(PaintInputActivity.this, view);
            }
        });

        mBinding.layoutFourth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRatio3Click(PaintInputActivity.this, view);
            }
        });

        mBinding.layoutFifth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRatio5Click(PaintInputActivity.this, view);
            }
        });

        mBinding.layoutSixth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRatio6Click(PaintInputActivity.this, view);
            }
        });

        mBinding.layoutSeventh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRatio4Click(PaintInputActivity.this, view);
            }
        });

        // imageSecond opens the storage permission flow, which ends in the image picker;
        // imageThird removes the chosen image.
        ClickUtils.click$default(mBinding.imageSecond, 0L, new Function1() {
            @Override
            public Object invoke(Object view) {
                requestPermissions();
                return Unit.INSTANCE;
            }
        }, 1, null);

        ClickUtils.click$default(mBinding.imageThird, 0L, new Function1() {
            @Override
            public Object invoke(Object view) {
                clearImage();
                return Unit.INSTANCE;
            }
        }, 1, null);

        // The path is chosen from isFree at tap time, so it follows the tab the user has switched
        // to.
        ClickUtils.click$default(mBinding.actionButton, 0L, new Function1() {
            @Override
            public Object invoke(Object view) {
                if (isFree) {
                    launchPaint();
                } else {
                    submitCreate();
                }
                return Unit.INSTANCE;
            }
        }, 1, null);

        // labelNinth selects the drawing tab and labelTenth the free tab.
        ClickUtils.click$default(mBinding.labelNinth, 0L, new Function1() {
            @Override
            public Object invoke(Object view) {
                setFreeTab(false);
                return Unit.INSTANCE;
            }
        }, 1, null);
        ClickUtils.click$default(mBinding.labelTenth, 0L, new Function1() {
            @Override
            public Object invoke(Object view) {
                setFreeTab(true);
                return Unit.INSTANCE;
            }
        }, 1, null);

        // Applies the tab from the intent flag before anything may hide the tab labels.
        setFreeTab(isFree);

        // When the user may paint, through either PaintVipManager or PaintConfigHelper, the tab
        // labels and imageFourth are hidden, so the tab set on the line above stays fixed.
        boolean allowed = PaintVipManager.canUsePaint$default(PaintVipManager.instance, false, 1, null)
                || PaintConfigHelper.isPaintAllowed$default(PaintConfigHelper.instance, false, 1, null);
        if (allowed) {
            mBinding.labelNinth.setVisibility(View.GONE);
            mBinding.labelTenth.setVisibility(View.GONE);
            mBinding.imageFourth.setVisibility(View.GONE);
        }
    }

    @Override
    public void parseIntent(Bundle savedInstanceState) {
        // Extra keys match those written by Companion.start.
        isFree = getIntent().getBooleanExtra("key_free", false);
        Serializable data = getIntent().getSerializableExtra("key_data");
        // The instanceof check leaves homeItem null when the extra is missing or has another type.
        if (data instanceof HomeItemBean) {
            homeItem = (HomeItemBean) data;
        }
        // A bean that carries desBean replaces the fresh default entity; without one the default
        // entity is kept.
        if (homeItem != null) {
            PaintInputEntity desBean = homeItem.getDesBean();
            if (desBean != null) {
                entity = desBean;
            }
        }
        {
            // Observers are bound to this activity's lifecycle. A loading event closes the dialog,
            // a picture list opens the result screen, and a paint entity updates the reference
            // preview.
            final PaintInputActivity ownerActivity = this;
            getViewModel().getLoadingLiveData().observe(this, new androidx.lifecycle.Observer<Boolean>() {
                @Override
                public void onChanged(Boolean it) {
                    onLoadingChanged(ownerActivity, it);
                }
            });
            getViewModel().getPictureLiveData().observe(this, new androidx.lifecycle.Observer<ArrayList<String>>() {
                @Override
                public void onChanged(ArrayList<String> it) {
                    onImagesPicked(ownerActivity, it);
                }
            });
            getViewModel().getPaintLiveData().observe(this, new androidx.lifecycle.Observer<PaintInputEntity>() {
                @Override
                public void onChanged(PaintInputEntity it) {
                    onRefPicChanged(ownerActivity, it);
                }
            });
        }
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        // The id is null when no bean came with the intent; the answer arrives through
        // getPaintLiveData and onRefPicChanged.
        getViewModel().fetchPaintInfo(homeItem != null ? homeItem.getPictureId() : null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume in free mode, so locked templates are removed again after the user
        // returns from another screen.
        if (isFree) {
            HomeTemplateAdapter adapter = randomAdapter;
            if (adapter != null) {
                adapter.removeLockedItems();
            }
        }
        // The paywall appears only when PaintVipManager denies painting but PaintConfigHelper
        // allows it. After it is dismissed or cancelled, popupShown is false again, so the next
        // resume may show it once more.
        if (!popupShown
                && !PaintVipManager.canUsePaint$default(PaintVipManager.instance, false, 1, null)
                && PaintConfigHelper.isPaintAllowed$default(PaintConfigHelper.instance, false, 1, null)) {
            popupShown = true;
            showPaywallDialog(true);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    public final PaintViewModel getViewModel() {
        return (PaintViewModel) viewModelLazy.getValue();
    }

    /**
     * Highlights the selected tab label in the selected color; both branches use 16sp, so only the
     * colors differ.
     */
    public final void setFreeTab(boolean free) {
        isFree = free;
        int grey = ContextCompat.getColor(this, ColorRes.tabNormal);
        int dark = ContextCompat.getColor(this, ColorRes.tabSelected);
        if (isFree) {
            mBinding.labelTenth.setTextColor(dark);
            mBinding.labelTenth.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            mBinding.labelNinth.setTextColor(grey);
            mBinding.labelNinth.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        } else {
            mBinding.labelNinth.setTextColor(dark);
            mBinding.labelNinth.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            mBinding.labelTenth.setTextColor(grey);
            mBinding.labelTenth.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        }
        // 0 and 8 are View.VISIBLE and View.GONE. The free tab shows containerSecond,
        // containerThird and the two preview lists; the drawing tab shows the full editors and
        // hides those.
        int freeVis = isFree ? 0 : 8;
        int drawVis = isFree ? 8 : 0;
        mBinding.containerSecond.setVisibility(freeVis);
        mBinding.listFifth.setVisibility(freeVis);
        mBinding.listSecond.setVisibility(freeVis);
        mBinding.containerThird.setVisibility(freeVis);
        mBinding.containerFirst.setVisibility(drawVis);
        mBinding.listFourth.setVisibility(drawVis);
        mBinding.layoutEighth.setVisibility(drawVis);
        mBinding.tabScroll.setVisibility(drawVis);
        mBinding.listFirst.setVisibility(drawVis);
        mBinding.layoutNinth.setVisibility(drawVis);
        mBinding.relativeLayout.setVisibility(drawVis);
        mBinding.layoutFirst.setVisibility(drawVis);
        mBinding.containerFourth.setVisibility(drawVis);
        mBinding.listSixth.setVisibility(drawVis);
    }

    /**
     * Defaults a missing proportion to 1, writes the entity's rate text, then gives exactly one
     * ratio layout the selected background. A value outside 1 to 6 leaves every layout normal.
     */
    public final void updateProportionTabs() {
        if (entity.getProportion() == null) {
            entity.setProportion(1);
        }
        Integer proportion = entity.getProportion();
        mBinding.labelEighth.setText("(" + entity.getRate(false) + ")");
        if (proportion == null || proportion != 1) {
            mBinding.layoutSecond.setBackgroundResource(Backgrounds.ratioNormal);
        } else {
            mBinding.layoutSecond.setBackgroundResource(Backgrounds.ratioSelected);
        }
        if (proportion == null || proportion != 2) {
            mBinding.layoutThird.setBackgroundResource(Backgrounds.ratioNormal);
        } else {
            mBinding.layoutThird.setBackgroundResource(Backgrounds.ratioSelected);
        }
        if (proportion == null || proportion != 3) {
            mBinding.layoutFourth.setBackgroundResource(Backgrounds.ratioNormal);
        } else {
            mBinding.layoutFourth.setBackgroundResource(Backgrounds.ratioSelected);
        }
        if (proportion == null || proportion != 5) {
            mBinding.layoutFifth.setBackgroundResource(Backgrounds.ratioNormal);
        } else {
            mBinding.layoutFifth.setBackgroundResource(Backgrounds.ratioSelected);
        }
        if (proportion == null || proportion != 6) {
            mBinding.layoutSixth.setBackgroundResource(Backgrounds.ratioNormal);
        } else {
            mBinding.layoutSixth.setBackgroundResource(Backgrounds.ratioSelected);
        }
        if (proportion == null || proportion != 4) {
            mBinding.layoutSeventh.setBackgroundResource(Backgrounds.ratioNormal);
        } else {
            mBinding.layoutSeventh.setBackgroundResource(Backgrounds.ratioSelected);
        }
    }

    /**
     * A null config list returns before any adapter exists, so artAdapter stays null and
     * fillFromBean skips the art selection.
     */
    public final void setupArtList() {
        ArrayList<PaintConfigArtItem> items = PaintConfigHelper.instance.getArtItems();
        if (items == null) {
            return;
        }
        // Position 0 is used when nothing is picked.
        int selected = 0;
        PaintConfigArtItem picked;
        String artName = null;
        if (homeItem != null) {
            PaintInputEntity desBean = homeItem.getDesBean();
            if (desBean != null) {
                artName = desBean.getArtName();
            }
        }
        // An artist name from the intent bean selects the first art item with that name. If none
        // matches, picked is null and artName is cleared.
        if (artName != null) {
            Iterator<PaintConfigArtItem> it = items.iterator();
            while (true) {
                if (it.hasNext()) {
                    PaintConfigArtItem candidate = it.next();
                    if (TextUtils.equals(candidate.getName(), artName)) {
                        picked = candidate;
                        break;
                    }
                } else {
                    picked = null;
                    break;
                }
            }
        } else {
            // Without an artist name, the first item becomes the selection, or null when the list is
            // empty.
            picked = CollectionsKt.getOrNull(items, 0);
        }
        if (picked != null) {
            // indexOf turns the match into the adapter position; a match on the third item gives
            // 2.
            selected = items.indexOf(picked);
            entity.setArtName(picked.getName());
        } else {
            entity.setArtName(null);
        }
        // User taps overwrite artName on the entity directly.
        ArtItemAdapter adapter = new ArtItemAdapter(selected, new ArtItemSelectListener() {
            @Override
            public void onSelected(PaintConfigArtItem item) {
                entity.setArtName(item.getName());
            }
        });
        adapter.setList(items);
        mBinding.listFirst.setAdapter(adapter);
        artAdapter = adapter;
        // The preview list shows just the first item, with a listener that ignores taps.
        // An empty list gives an empty preview.
        ArtItemAdapter preview = new ArtItemAdapter(0, new ArtItemListener());
        preview.setList(items.subList(0, Math.min(1, items.size())));
        mBinding.listSecond.setAdapter(preview);
    }

    /**
     * Mirrors setupArtList, but matches the intent bean's model number with Objects.equals instead
     * of a name.
     */
    public final void setupStyleList() {
        ArrayList<PaintConfigStyleItem> items = PaintConfigHelper.instance.getStyleItems();
        if (items == null) {
            return;
        }
        Integer model = null;
        if (homeItem != null) {
            PaintInputEntity desBean = homeItem.getDesBean();
            if (desBean != null) {
                model = desBean.getModel();
            }
        }
        PaintConfigStyleItem picked;
        if (model != null) {
            Iterator<PaintConfigStyleItem> it = items.iterator();
            while (true) {
                if (it.hasNext()) {
                    PaintConfigStyleItem candidate = it.next();
                    if (Objects.equals(candidate.getModel(), model)) {
                        picked = candidate;
                        break;
                    }
                } else {
                    picked = null;
                    break;
                }
            }
        } else {
            picked = CollectionsKt.getOrNull(items, 0);
        }
        // A picked item whose model is null stores 9; otherwise its own model is stored.
        int preselect = 0;
        if (picked != null) {
            preselect = items.indexOf(picked);
            Integer modelValue = picked.getModel();
            entity.setModel(modelValue != null ? modelValue : 9);
        } else {
            entity.setArtName(null);
        }
        // Taps store the tapped item's model, again falling back to 9 when it is null.
        StyleConfigAdapter adapter = new StyleConfigAdapter(preselect, new app.paint.adapter.StyleItemListener() {
            @Override
            public void onStyleSelected(PaintConfigStyleItem item) {
                Integer model = item.getModel();
                entity.setModel(model != null ? model : 9);
            }
        });
        adapter.setList(items);
        mBinding.listFourth.setAdapter(adapter);
        styleAdapter = adapter;
        // Same single-item preview as in setupArtList; an empty list gives an empty preview.
        StyleConfigAdapter preview = new StyleConfigAdapter(0, new StyleItemListener());
        preview.setList(items.subList(0, Math.min(1, items.size())));
        mBinding.listFifth.setAdapter(preview);
    }

    /**
     * Tapping a template copies its prompt into labelThird, or an empty string when the bean or
     * its prompt is missing.
     */
    public final void setupRandomList() {
        HomeTemplateAdapter adapter = new HomeTemplateAdapter(new HomeItemSelectListener() {
            @Override
            public void onItemSelected(HomeItemBean item) {
                PaintInputEntity desBean = item != null ? item.getDesBean() : null;
                String prompt = "";
                if (desBean != null) {
                    String value = desBean.getPrompt();
                    if (value != null) {
                        prompt = value;
                    }
                }
                mBinding.labelThird.setText(prompt);
            }
        });
        // The template list and the history list each fill from their own call to shuffleItems.
        adapter.setItems(RandomPaintPicker.instance.shuffleItems());
        mBinding.listThird.setAdapter(adapter);
        randomAdapter = adapter;
    }

    /**
     * Tapping a history item refills the whole form through fillFromBean.
     */
    public final void setupHistoryList() {
        HomeQuickAdapter adapter = new HomeQuickAdapter(new OnItemClickListener() {
            @Override
            public void onItemTap(HomeItemBean item) {
                fillFromBean(item);
            }
        });
        adapter.setItems(RandomPaintPicker.instance.shuffleItems());
        mBinding.listSixth.setAdapter(adapter);
    }

    /**
     * A null item is replaced by a random pick; if that is also null nothing changes. The bean
     * supplies the prompt, style model, artist name and proportion, while the negative words and
     * the image stay as they are. A null proportion from the bean is reset to 1 by
     * updateProportionTabs.
     */
    public final void fillFromBean(HomeItemBean item) {
        if (item == null) {
            item = RandomPaintPicker.pickRandomItem$default(RandomPaintPicker.instance, false, 1, null);
        }
        if (item != null) {
            PaintInputEntity desBean = item.getDesBean();
            if (desBean != null) {
                mBinding.inputFirst.setText(desBean.getPrompt() != null ? desBean.getPrompt() : "");
                if (styleAdapter != null) {
                    styleAdapter.selectByModel(desBean.getModel());
                }
                if (artAdapter != null) {
                    artAdapter.selectByName(desBean.getArtName());
                }
                entity.setProportion(desBean.getProportion());
                updateProportionTabs();
            }
        }
    }

    /**
     * A local path takes priority over refPicUrl, and only the matching field is written. Setting
     * a path does not clear refPic, but submitCreate prefers the local file anyway. With both
     * arguments null nothing happens.
     */
    public final void applyImagePath(String path, String refPicUrl) {
        if (path != null || refPicUrl != null) {
            if (path != null) {
                selectImagePath = path;
                ImageLoader.load(mBinding.imageFirst, path);
            } else {
                if (refPicUrl != null) {
                    refPic = refPicUrl;
                    ImageLoader.load(mBinding.imageFirst, refPicUrl);
                }
            }
            mBinding.imageFirst.setVisibility(View.VISIBLE);
            mBinding.imageThird.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clearing both sources makes the next submitCreate send a null refPic.
     */
    public final void clearImage() {
        selectImagePath = null;
        refPic = null;
        mBinding.imageFirst.setVisibility(View.GONE);
        mBinding.imageThird.setVisibility(View.GONE);
    }

    /**
     * The flag is true only when the paint count limit is reached and the app's main switch
     * (ClipboardHelper.isEnabled) is on. Its negation is passed as the third argument.
     */
    public final void requestPermissions() {
        boolean gdprGranted = CountStore.isLimitReached(CountStore.CountType.PAINT)
                && ClipboardHelper.instance.isEnabled();
        // The dialog comes from the flag computed above. A granted permission opens pickImage; a
        // denial passes to PermissionChecker, with true meaning the system will no longer ask.
        PermissionDialogHelper.showPermissionDialog(
                this,
                PermissionDialogs.buildStorageDialogWithFlag(this, gdprGranted),
                !gdprGranted,
                new DialogCallback() {
                    @Override
                    public void onProtocalClick() {
                        DialogCallback.DefaultImpls.onProtocalClick(this);
                    }

                    @Override
                    public void onPolicyClick() {
                        DialogCallback.DefaultImpls.onPolicyClick(this);
                    }

                    @Override
                    public void onNeverClick(View view) {
                        DialogCallback.DefaultImpls.onNeverClick(this, view);
                    }

                    @Override
                    public void onOkClick(View view) {
                    }

                    @Override
                    public void onPermissionSuccess() {
                        pickImage();
                    }

                    @Override
                    public void onPermissionFailure(List<String> permissions) {
                        PermissionChecker.handleFailure(false, permissions);
                    }

                    @Override
                    public void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        PermissionChecker.handleFailure(true, permissions);
                    }

                    @Override
                    public void onSuspendWindowStatus(boolean canceled) {
                        DialogCallback.DefaultImpls.onSuspendWindowStatus(this, canceled);
                    }

                    @Override
                    public void onPermissionStatus(List list) {
                        DialogCallback.DefaultImpls.onPermissionStatus(this, list);
                    }
                }
        );
    }

    /**
     * Cancelling leaves the current image in place; a result shows the first picked file as the
     * preview.
     */
    public final void pickImage() {
        PictureCropHelper.instance.pickImage(this, new ResultListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                String path = PictureCropHelper.instance.getFirstPath(result);
                applyImagePath(path, null);
            }
        });
    }

    /**
     * The prompt is read again from the input on every call, so repeated submits do not stack the
     * artist suffix on the entity's prompt.
     */
    public final void submitCreate() {
        String prompt = mBinding.inputFirst.getText().toString();
        // A prompt that is blank after trimming is rejected only when the chosen model does not
        // need a reference picture.
        if (TextUtils.isEmpty(StringsKt.trim(prompt).toString()) && !entity.isNeedRefPic()) {
            dismissLoading();
            ToastUtils.showShort("请输入关键词！");
            return;
        }
        // The loading dialog opens before the remaining checks, so every early return below calls
        // dismissLoading first.
        LoadingDialog.Companion dlgCompanion = LoadingDialog.companion;
        FragmentManager fm = getSupportFragmentManager();
        loadingDialog = dlgCompanion.show(fm);
        String reverse = mBinding.inputSecond.getText().toString();
        String artName = entity.getArtName();
        // The artist is appended unless artName is empty or one of four placeholder names. Prompt
        // "cat" with artName "X" becomes "cat，艺术家是X".
        boolean notDesignated = !TextUtils.isEmpty(artName)
                && !TextUtils.equals(artName, "不指定")
                && !TextUtils.equals(artName, "通用")
                && !TextUtils.equals(artName, "智能")
                && !TextUtils.equals(artName, "推荐");
        String assembled = notDesignated ? (prompt + "，艺术家是" + artName) : prompt;
        // The picked file's bytes become a data URL and take priority over any refPic URL.
        String imageBase64 = null;
        if (!TextUtils.isEmpty(selectImagePath)) {
            byte[] bytes = FileIOUtils.readFileByBytes(selectImagePath);
            imageBase64 = ImageLoader.toDataUrl(ByteEncoder.encode(bytes));
        }
        String refPic = imageBase64 != null ? imageBase64 : this.refPic;
        entity.setPrompt(assembled);
        entity.setReverseWords(reverse);
        // Definition, gender, image count and petArgs are fixed to the same values for every
        // request.
        entity.setDefinition(4);
        entity.setRefPic(refPic);
        // Style model 4 gets its own reference factor; all other models use 0.4.
        entity.setRefPicFactor(entity.getModel() == 4 ? 0.56250507f : 0.4f);
        entity.setGender(0);
        entity.setNum(1);
        entity.setPetArgs(null);
        // Models that require a reference picture stop here when neither source produced one.
        if (entity.isNeedRefPic()) {
            CharSequence referencePic = entity.getRefPic();
            boolean isEmpty = referencePic == null || referencePic.length() == 0;
            if (isEmpty) {
                dismissLoading();
                ToastUtils.showShort("请选择参考图");
                return;
            }
        }
        // A user who cannot paint through PaintVipManager and has no free uses left gets the
        // unlock dialog; cancelling it moves to the free tab.
        if (!PaintVipManager.canUsePaint$default(PaintVipManager.instance, false, 1, null)
                && FreeExperienceDialog.companion.getRemainingCount() <= 0) {
            dismissLoading();
            UnlockDialog.Companion unlockCompanion = UnlockDialog.companion;
            FragmentManager fm2 = getSupportFragmentManager();
            UnlockDialog.Companion.show$default(unlockCompanion, fm2, 0, 2, null).setCallback(new ActivityCallback() {
                @Override
                public void onDismiss() {
                    ActivityCallback.DefaultImpls.onDismiss(this);
                }

                @Override
                public void onCancel() {
                    ActivityCallback.DefaultImpls.onCancel(this);
                    setFreeTab(true);
                }
            });
            return;
        }
        // The results come back through the LiveData observers registered in parseIntent.
        getViewModel().generatePaint(entity);
    }

    /**
     * Starts a free run from the selected template. When no adapter or no selection exists, unit1
     * stays null and the error toast appears.
     */
    public final void launchPaint() {
        // Stays null when no template is selected, which triggers the error toast.
        Unit unit1 = null;
        HomeTemplateAdapter adapter = randomAdapter;
        if (adapter != null) {
            HomeItemBean selected = adapter.getSelectedItem();
            if (selected != null) {
                PaintIngActivity.Launcher.startFree(this, selected);
                unit1 = Unit.INSTANCE;
            }
        }
        if (unit1 == null) {
            ToastUtils.showShort("发生了一点错误，请稍后再试！");
        }
    }

    /**
     * Dismissing only closes the dialog and sets pendingRetry; cancelling finishes the activity.
     */
    public final void showPaywallDialog(boolean free) {
        FreeExperienceDialog.Companion dlgCompanion = FreeExperienceDialog.companion;
        FragmentManager fragmentManager = getSupportFragmentManager();
        final BaseDialog2 dialog = dlgCompanion.show(fragmentManager, false, free);
        dialog.setCallback(new ActivityCallback() {
            @Override
            public void onDismiss() {
                popupShown = false;
                pendingRetry = true;
                dialog.dismissAllowingStateLoss();
            }

            @Override
            public void onCancel() {
                popupShown = false;
                finish();
            }
        });
    }

    /**
     * Safe to call more than once, because the field is nulled after the first dismiss.
     */
    public final void dismissLoading() {
        LoadingDialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        loadingDialog = null;
    }

    public final void nextRandom() {
        HomeTemplateAdapter adapter = randomAdapter;
        if (adapter != null) {
            adapter.selectRandom();
        }
    }

    public static final void onRatio1Click(PaintInputActivity activity, View view) {
        activity.entity.setProportion(1);
        activity.updateProportionTabs();
    }

    public static final void onRatio2Click(PaintInputActivity activity, View view) {
        activity.entity.setProportion(2);
        activity.updateProportionTabs();
    }

    public static final void onRatio3Click(PaintInputActivity activity, View view) {
        activity.entity.setProportion(3);
        activity.updateProportionTabs();
    }

    public static final void onRatio5Click(PaintInputActivity activity, View view) {
        activity.entity.setProportion(5);
        activity.updateProportionTabs();
    }

    public static final void onRatio6Click(PaintInputActivity activity, View view) {
        activity.entity.setProportion(6);
        activity.updateProportionTabs();
    }

    public static final void onRatio4Click(PaintInputActivity activity, View view) {
        activity.entity.setProportion(4);
        activity.updateProportionTabs();
    }

    /**
     * Called with the entity from fetchPaintInfo; it is dereferenced without a null check.
     */
    public static final void onRefPicChanged(PaintInputActivity activity, PaintInputEntity it) {
        activity.refPic = it.getRefPic();
        activity.applyImagePath(null, it.getRefPic());
    }

    /**
     * Any emitted value, true or false, closes the loading dialog.
     */
    public static final void onLoadingChanged(PaintInputActivity activity, Boolean it) {
        activity.dismissLoading();
    }

    /**
     * A null or empty image list only closes the dialog. refPic is cleared on the entity before it
     * goes to PaintIngActivity with the image list.
     */
    public static final void onImagesPicked(PaintInputActivity activity, ArrayList<String> it) {
        activity.dismissLoading();
        if (it == null || it.isEmpty()) {
            return;
        }
        activity.entity.setRefPic(null);
        PaintIngActivity.Launcher.startWithInput(activity, activity.entity, it);
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * Bit 4 of the mask marks the third argument as omitted, so it defaults to false.
         */
        public static void start$default(Companion companion, Context context, HomeItemBean homeItemBean, boolean z, int i, Object obj) {
            if ((i & 4) != 0) {
                z = false;
            }
            companion.start(context, homeItemBean, z);
        }

        /**
         * A null context does nothing. The target screen depends on
         * PaintConfigHelper.isPaintAllowed, and the bean extra is added only when non-null.
         */
        public final void start(Context context, HomeItemBean homeItemBean, boolean z) {
            Intent intent;
            if (context == null) {
                return;
            }
            if (PaintConfigHelper.isPaintAllowed$default(PaintConfigHelper.instance, false, 1, null)) {
                intent = new Intent(context, PaintInputActivity.class);
            } else {
                intent = new Intent(context, PaintInputNewActivity.class);
            }
            intent.putExtra("key_free", z);
            if (homeItemBean != null) {
                intent.putExtra("key_data", homeItemBean);
            }
            context.startActivity(intent);
        }
    }
}
