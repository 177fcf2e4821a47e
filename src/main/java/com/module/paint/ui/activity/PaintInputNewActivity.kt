/*
 * Collects a drawing request in one PaintInputEntity and submits it through PaintViewModel. The
 * request holds a text prompt, optional reverse words, a style model, an artist name, a proportion
 * and an optional reference image. initParams reads an optional HomeItemBean template from the
 * intent, adopts its desBean as the entity and attaches the view model observers; initData then
 * pre-fills the inputs, builds the quick, style and artist lists and binds every click handler.
 * submit validates the input, builds the final prompt, and checks login and VIP before calling
 * generatePaint; a non-empty picture result opens PaintIngActivity. A login interrupted in submit
 * is resumed from onResume, and finish may stop once to show an exit dialog.
 */
package com.module.paint.ui.activity

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.comm.regular.listener.DialogCallback
import com.luck.picture.lib.entity.LocalMedia
import com.module.paint.bean.HomeItemBean
import com.module.paint.bean.PaintConfigArtItem
import com.module.paint.bean.PaintConfigStyleItem
import com.module.paint.bean.PaintInputEntity
import app.paint.adapter.ArtItemAdapter
import app.paint.adapter.ArtItemSelectListener
import app.paint.adapter.HomeQuickAdapter
import app.paint.adapter.OnItemClickListener
import app.paint.adapter.StyleConfigAdapter
import app.paint.adapter.StyleItemListener
import app.paint.adapter.OnSelectListener
import app.ui.binding.EditProfileBinding
import app.paint.viewmodel.PaintViewModel
import app.util.KeyboardUtils
import app.util.ToastUtils
import app.session.UserSession
import app.tag.KeywordMatcher
import app.config.ClipboardHelper
import res.R
import app.settings.PaintConfigHelper
import app.settings.PaintCountStore
import app.settings.PaintVipManager
import app.settings.RandomPaintPicker
import app.settings.VipConfigManager
import app.analytics.PaintTracker
import app.dialog2.PermissionDialogs
import app.picker.PictureCropHelper
import app.picker.ResultListener
import dialog.FreeExperienceDialog
import dialog.LoadingDialog
import dialog.PaintVipDialog
import dialog.WordLibraryDialog
import permission.dialog.PermissionDialogHelper
import vip.CountStore
import base.ActivityCallback
import base.BaseActivity
import guard.PaintGuard
import app.permission.PermissionChecker
import app.util.applyDebouncing
import fileio.ByteEncoder
import fileio.FileIOUtils
import image.ImageLoader

class PaintInputNewActivity : BaseActivity() {

    /**
     * Built with the plain constructor on first access; initParams attaches observers to it and
     * loadData triggers its first fetch.
     */
    val viewModel: PaintViewModel by lazy { PaintViewModel() }

    private lateinit var binding: EditProfileBinding
    /**
     * Path of a locally picked image; submit prefers it over refPicPath, and clearRefPic resets
     * both.
     */
    private var selectImagePath: String? = null
    /**
     * Template read from the "key_data" extra; it stays null when the extra is missing or is not a
     * HomeItemBean.
     */
    private var homeItem: HomeItemBean? = null
    /**
     * Set by fillFromBean; the exit dialog's confirm uses it to find the matching item and then
     * clears it.
     */
    private var selectedPictureId: String? = null
    /**
     * Kept so fillFromBean can move the selection; it stays null when the config list was null at
     * setup.
     */
    private var styleAdapter: StyleConfigAdapter? = null
    private var artAdapter: ArtItemAdapter? = null

    companion object

    /**
     * Shown at the start of submit; every early return and every view model result closes it
     * through dismissLoading.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Reference image from the template or from paintLiveData; submit uses it only when no local
     * image was converted.
     */
    private var refPicPath: String? = null
    /**
     * Set when submit stops for login, so onResume resubmits once the user is logged in.
     */
    private var waitingLogin = false
    /**
     * Makes the exit dialog show at most once per activity instance, so the second finish call can
     * get through.
     */
    private var exitDialogShown = false
    /**
     * While false, finish may call VipConfigManager.reset() when PaintGuard reports no quota.
     */
    private var keepCount = false
    /**
     * initParams may replace this with the template's desBean, so the edits below also change that
     * same bean object.
     */
    private var inputEntity = PaintInputEntity()

    override fun initBinding() {
        binding = EditProfileBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
    }

    /**
     * 校验输入并提交绘画请求
     */
    private fun submit() {
        // A var because the artist suffix may be appended to it below.
        var prompt = binding.firstEdit.text.toString()
        // A blank or whitespace-only prompt is accepted only when the entity needs a reference
        // image; that image is checked after it is assigned.
        if (TextUtils.isEmpty(prompt.trim()) &&
            !inputEntity.isNeedRefPic()
        ) {
            dismissLoading()
            ToastUtils.showShort("请输入关键词！")
            KeyboardUtils.showKeyboard(binding.firstEdit)
            return
        }
        
        // The dialog opens before the remaining checks, so each of them must call dismissLoading
        // before it returns.
        loadingDialog = LoadingDialog.companion.show(supportFragmentManager)
        val modifyWords = binding.secondEdit.text.toString()
        
        val artName = inputEntity.artName
        // The artist is appended only when it is set and is none of the four placeholder names;
        // e.g. artName "X" with prompt "a cat" gives "a cat，艺术家是X".
        if (!TextUtils.isEmpty(artName) && !TextUtils.equals(artName, "不指定")
            && !TextUtils.equals(artName, "通用") && !TextUtils.equals(artName, "智能")
            && !TextUtils.equals(artName, "推荐")
        ) {
            prompt += "，艺术家是$artName"
        }
        
        // 参考图逻辑：优先使用用户选择的本地文件
        var refPic: String? = null
        // The picked file is read as bytes, Base64-encoded and wrapped as a data URL by
        // ImageLoader.
        if (!TextUtils.isEmpty(selectImagePath)) {
            val bytes = FileIOUtils.readFileByBytes(selectImagePath)
            val base64 = ByteEncoder.encode(bytes)
            refPic = ImageLoader.toDataUrl(base64)
        }
        
        // 如果本地没选，或者转换失败，则使用模板带来的参考图
        refPic = refPic ?: refPicPath

        // These assignments overwrite any template values: definition is always 4, num 1, gender 0
        // and petArgs null.
        inputEntity.run {
            this.prompt = prompt
            this.reverseWords = modifyWords
            this.definition = 4
            this.refPic = refPic
            // 根据模型设置默认的参考图权重
            this.refPicFactor = if (model == 4) 0.56250507f else 0.4f
            this.gender = 0
            this.num = 1
            this.petArgs = null
        }

        // This runs after refPic is assigned, so it sees either the converted local image or the
        // template path.
        if (this.inputEntity.isNeedRefPic()) {
            if (this.inputEntity.refPic.isNullOrEmpty()) {
                dismissLoading()
                ToastUtils.showShort("请选择参考图")
                return
            }
        }

        // 检查登录
        if (!UserSession.instance.isLoggedIn()) {
            dismissLoading()
            ToastUtils.showShort("请先登录")
            waitingLogin = true
            PaintLoginActivity.Companion.launch(this, null)
            return
        }

        // When the VIP manager refuses, the VIP dialog is shown instead and nothing is sent.
        if (!PaintVipManager.INSTANCE.canUsePaint(true)) {
            dismissLoading()
            PaintVipDialog.Companion().show(this.supportFragmentManager, true)
            return
        }

        // The result comes back through the observers registered in initParams, which close the
        // loading dialog.
        viewModel.generatePaint(inputEntity)
    }

    /**
     * The selected path takes priority and only one of the two fields is written; the other keeps
     * its old value. When both are null, nothing happens.
     */
    private fun showRefPic(selPath: String?, refPath: String?) {
        if (selPath != null || refPath != null) {
            if (selPath != null) {
                selectImagePath = selPath
                ImageLoader.load(binding.firstImage, selPath)
            } else if (refPath != null) {
                refPicPath = refPath
                ImageLoader.load(binding.firstImage, refPath)
            }
            // thirdImage is the clear control, so it is shown together with the preview and hidden
            // again by clearRefPic.
            binding.firstImage.visibility = View.VISIBLE
            binding.thirdImage.visibility = View.VISIBLE
        }
    }

    /**
     * A null proportion defaults to 1. The rows map to values 1, 2, 3, 5, 6 and 4 in order, and
     * the click listeners in initData must use the same mapping.
     */
    private fun updateProportionUi() {
        if (inputEntity.proportion == null) inputEntity.proportion = 1
        val current = inputEntity.proportion
        // secondHint shows the entity's rate text in parentheses, e.g. "(…)" around whatever
        // getRate(false) returns.
        binding.secondHint.text = "(${inputEntity.getRate(false)})"
        binding.firstRow.setBackgroundResource(if (current == 1) R.color.bg_selected else R.color.bg_normal)
        binding.secondRow.setBackgroundResource(if (current == 2) R.color.bg_selected else R.color.bg_normal)
        binding.thirdRow.setBackgroundResource(if (current == 3) R.color.bg_selected else R.color.bg_normal)
        binding.fourthRow.setBackgroundResource(if (current == 5) R.color.bg_selected else R.color.bg_normal)
        binding.fifthRow.setBackgroundResource(if (current == 6) R.color.bg_selected else R.color.bg_normal)
        binding.sixthRow.setBackgroundResource(if (current == 4) R.color.bg_selected else R.color.bg_normal)
    }

    override fun initData() {
        binding.firstEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                // Only shows the count against 800; this watcher does not trim the text.
                binding.firstLabel.text = "$length/800"
            }
        })

        // With a null argument, fillFromBean fills the fields from a random template.
        binding.firstHint.applyDebouncing {
            fillFromBean(null)
            PaintTracker.trackPaintButtonClick("随机输入")
        }

        binding.thirdHint.applyDebouncing {
            // Clears only the prompt; the reverse words, style, artist and proportion stay as they
            // are.
            binding.firstEdit.setText("")
            PaintTracker.trackPaintButtonClick("清空输入")
        }

        binding.firstFrame.applyDebouncing {
            openWordLibrary()
            PaintTracker.trackPaintButtonClick("修饰词库")
        }

        binding.secondEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                binding.secondLabel.text = "$length/100"
            }
        })

        // Template text is set before the lists are built; setupStyleList and setupArtList then
        // write the template's model and artist into inputEntity.
        homeItem?.desBean?.prompt?.let { binding.firstEdit.setText(it) }
        homeItem?.desBean?.reverseWords?.let { binding.secondEdit.setText(it) }

        startHintAnimation()
        setupQuickAdapter()
        setupStyleList()
        setupArtList()
        updateProportionUi()

        // A template reference image goes through the refPath branch, so it is stored in
        // refPicPath and not treated as a local file.
        homeItem?.desBean?.refPic?.let { showRefPic(null, it) }

        // Proportion selection logic
        binding.firstRow.setOnClickListener {
            inputEntity.proportion = 1
            updateProportionUi()
        }
        binding.secondRow.setOnClickListener {
            inputEntity.proportion = 2
            updateProportionUi()
        }
        binding.thirdRow.setOnClickListener {
            inputEntity.proportion = 3
            updateProportionUi()
        }
        binding.fourthRow.setOnClickListener {
            inputEntity.proportion = 5
            updateProportionUi()
        }
        binding.fifthRow.setOnClickListener {
            inputEntity.proportion = 6
            updateProportionUi()
        }
        binding.sixthRow.setOnClickListener {
            inputEntity.proportion = 4
            updateProportionUi()
        }

        // Picking starts only after the storage permission flow succeeds.
        binding.secondImage.applyDebouncing {
            checkPermissionAndPick()
        }

        binding.thirdImage.applyDebouncing {
            clearRefPic()
        }

        binding.submitButton.applyDebouncing {
            submit()
        }

        // 查看全部提示词按钮点击
        binding.secondFrame.applyDebouncing {
            PaintTracker.trackPaintButtonClick("查看全部词")
            PaintWordsMoreActivity.Companion().start(this)
        }
    }

    /**
     * 清除参考图
     */
    private fun clearRefPic() {
        // Both paths are cleared, so the next submit sends a null refPic.
        selectImagePath = null
        refPicPath = null
        binding.firstImage.visibility = View.GONE
        binding.thirdImage.visibility = View.GONE
    }

    /**
     * 打开词库弹窗
     */
    private fun openWordLibrary() {
        // The current prompt is handed to KeywordMatcher before the dialog is created.
        KeywordMatcher.INSTANCE.setKeyword(binding.firstEdit.text.toString())
        WordLibraryDialog.create(supportFragmentManager, binding.firstEdit.bottom, object : OnSelectListener {
            override fun onResult(isSelected: Boolean, position: Int, item: String) {
                try {
                    var text = binding.firstEdit.text.toString()
                    val first = "$item，"
                    // Selecting appends "item，"; deselecting removes every occurrence of it. E.g.
                    // "cat，" plus "sky" gives "cat，sky，", and deselecting "cat" then leaves
                    // "sky，". If an exception is thrown, the text stays unchanged.
                    text = if (isSelected) "$text$first" else text.replace(first, "")
                    binding.firstEdit.setText(text)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * 选择本地参考图
     */
    private fun pickImage() {
        PictureCropHelper.instance.pickImage(this, object : ResultListener {
            override fun onCancel() {}
            override fun onResult(result: ArrayList<LocalMedia>) {
                // Only the first picked path is used, and it is stored as a local selection.
                val path = PictureCropHelper.instance.getFirstPath(result)
                showRefPic(path, null)
            }
        })
    }

    /**
     * 校验权限，通过后触发图片选择
     */
    private fun checkPermissionAndPick() {
        // Popup mode is off only when the paint count limit is reached and ClipboardHelper is
        // enabled; the dialog builder gets the inverse flag.
        val isPopupMode = !(CountStore.isLimitReached(CountStore.CountType.PAINT) && 
                ClipboardHelper.instance.isEnabled())
                
        PermissionDialogHelper.showPermissionDialog(
            this,
            PermissionDialogs.buildStorageDialogWithFlag(this, !isPopupMode),
            isPopupMode,
            object : DialogCallback {
                // The two failure callbacks differ only in the flag that marks permissions denied
                // with "never ask again".
                override fun onPermissionFailure(list: MutableList<String>) {
                    PermissionChecker.handleFailure(false, list)
                }

                override fun onPermissionFailureWithAskNeverAgain(list: MutableList<String>) {
                    PermissionChecker.handleFailure(true, list)
                }

                override fun onPermissionSuccess() {
                    pickImage()
                }

                override fun onOkClick(view: View) {}
            }
        )
    }

    /**
     * 启动输入框提示文字的开场动效
     */
    private fun startHintAnimation() {
        val hint = getString(R.string.str_paint_input_hint)
        val length = hint.length
        // The animator is given one value, the hint length, as its end. The range check skips 0,
        // so a 10-character hint grows from 1 to 10 visible characters over 3.5 s.
        val animator = ValueAnimator.ofInt(length)
        animator.duration = 3500L
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            if (value in 1..length) {
                binding.firstEdit.hint = hint.subSequence(0, value)
            }
        }
        animator.start()
    }

    /**
     * 配置风格列表适配器
     */
    private fun setupStyleList() {
        // With a null list, no adapter is set and styleAdapter stays null. Otherwise the
        // template's model is matched, or the first item is used when there is no template.
        val list = PaintConfigHelper.INSTANCE.getStyleItems()
        if (list != null) {
            var selectedIndex = 0
            var targetItem: PaintConfigStyleItem? = null
            val modelFromHome = homeItem?.desBean?.model
            if (modelFromHome != null) {
                targetItem = list.firstOrNull { it.model == modelFromHome }
            } else {
                targetItem = list.getOrNull(0)
            }

            if (targetItem != null) {
                // When no item matches, selectedIndex stays 0 and the entity's model is left
                // unchanged.
                selectedIndex = list.indexOf(targetItem)
                // A style item with no model falls back to 9.
                inputEntity.model = targetItem.model ?: 9
            } else {
                inputEntity.artName = null
            }

            val mAdapter = StyleConfigAdapter(selectedIndex, object : StyleItemListener {
                override fun onStyleSelected(item: PaintConfigStyleItem) {
                    // A user selection changes only the model; the artist and proportion are
                    // untouched.
                    inputEntity.model = item.model ?: 9
                }
            })
            mAdapter.setList(list)
            binding.secondList.adapter = mAdapter
            styleAdapter = mAdapter
        }
    }

    /**
     * 配置艺术家列表
     */
    private fun setupArtList() {
        // Mirrors setupStyleList, but matches by name and writes artName; a null list leaves
        // artAdapter null.
        val list = PaintConfigHelper.INSTANCE.getArtItems()
        if (list != null) {
            var selectedIndex = 0
            var targetItem: PaintConfigArtItem? = null
            val artFromHome = homeItem?.desBean?.artName
            if (artFromHome != null) {
                // Artist items are matched by name. This runs after the style list,
                // so its artName assignment is the one that stands.
                targetItem = list.firstOrNull { TextUtils.equals(it.name, artFromHome) }
            } else {
                targetItem = list.getOrNull(0)
            }

            if (targetItem != null) {
                selectedIndex = list.indexOf(targetItem)
                inputEntity.artName = targetItem.name
            } else {
                inputEntity.artName = null
            }

            val mAdapter = ArtItemAdapter(selectedIndex, object : ArtItemSelectListener {
                override fun onSelected(item: PaintConfigArtItem) {
                    inputEntity.artName = item.name
                }
            })
            mAdapter.setList(list)
            binding.firstList.adapter = mAdapter
            artAdapter = mAdapter
        }
    }

    override fun loadData() {
        super.loadData()
        // pictureId is null when there is no template, and the fetch is still made with it.
        viewModel.fetchPaintInfo(homeItem?.pictureId)
    }

    override fun initParams(savedInstanceState: Bundle?) {
        // Any other or missing extra leaves homeItem null and keeps the fresh entity.
        val data = intent.getSerializableExtra("key_data")
        if (data is HomeItemBean) {
            homeItem = data
        }
        
        // The template's desBean is shared, not copied, so it becomes the entity that submit
        // mutates.
        inputEntity = homeItem?.desBean ?: inputEntity

        viewModel.apply {
            // Any loading emission only closes the dialog.
            loadingLiveData.observe(this@PaintInputNewActivity) { dismissLoading() }
            
            pictureLiveData.observe(this@PaintInputNewActivity) { images ->
                dismissLoading()
                // A null or empty image list only closes the loading dialog.
                if (images.isNullOrEmpty()) return@observe
                // refPic is cleared on the entity before it is handed to PaintIngActivity along
                // with the images.
                inputEntity.refPic = null
                PaintIngActivity.startWithInput(this@PaintInputNewActivity, inputEntity, images)
            }
            
            paintLiveData.observe(this@PaintInputNewActivity) { entity ->
                refPicPath = entity.refPic
                showRefPic(null, entity.refPic)
            }
        }
    }

    /**
     * 安全关闭加载 Dialog
     */
    private fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * 用点击的或随机的模板填充输入
     */
    private fun fillFromBean(clickedBean: HomeItemBean?) {
        // When no item is clicked, a random template is picked; a null pick fills nothing and
        // clears selectedPictureId.
        val target = clickedBean ?: RandomPaintPicker.INSTANCE.pickRandomItem(false)
        selectedPictureId = target?.pictureId

        target?.desBean?.let { desc ->
            binding.firstEdit.setText(desc.prompt ?: "")
            styleAdapter?.selectByModel(desc.model)
            artAdapter?.selectByName(desc.artName)
            // The proportion is copied as is; a null value becomes 1 inside updateProportionUi.
            inputEntity.proportion = desc.proportion
            updateProportionUi()
        }
    }

    private fun setupQuickAdapter() {
        val quickAdapter = HomeQuickAdapter(object : OnItemClickListener {
            override fun onItemTap(item: HomeItemBean?) {
                fillFromBean(item)
            }
        })
        // The quick list gets the shuffled template items, and a tap fills the inputs exactly like
        // the random button.
        quickAdapter.setItems(RandomPaintPicker.INSTANCE.shuffleItems())
        binding.scrollList.adapter = quickAdapter
    }

    /**
     * 拦截退出动作，按条件展示引导弹窗
     */
    override fun finish() {
        // When painting is allowed or the VIP check passes, the activity closes at once. Otherwise
        // a non-VIP user with one free use or fewer is shown the exit dialog, but only once.
        if (PaintConfigHelper.INSTANCE.isPaintAllowed(true) || PaintVipManager.INSTANCE.canUsePaint(true)) {
            super.finish()
            // The scroll list's handler is released after every real finish path.
            binding.scrollList.releaseHandler()
            return
        }
        if (!exitDialogShown && !PaintGuard.isVip() && PaintCountStore.INSTANCE.getFreeCount() <= 1) {
            exitDialogShown = true
            showExitDialog()
            return
        }
        // Reached only on a real close; without keepCount and without quota, the VIP config is
        // reset.
        if (!keepCount && !PaintGuard.hasQuota()) {
            VipConfigManager.reset()
        }
        super.finish()
        binding.scrollList.releaseHandler()
    }

    /**
     * 构造并显示离开引导弹窗
     */
    private fun showExitDialog() {
        // The two false flags are passed to FreeExperienceDialog as given.
        val dialog = FreeExperienceDialog.companion.show(supportFragmentManager, false, false)
        dialog.callback = object : ActivityCallback {
            override fun onConfirm() {
                // Looks up the last filled template by pictureId and clears the id, so a second
                // confirm passes null; match is also null when no item has that id.
                val allItems = RandomPaintPicker.INSTANCE.shuffleItems()
                val match = if (selectedPictureId != null) {
                    allItems.firstOrNull { TextUtils.equals(it.pictureId, selectedPictureId) }.also {
                        selectedPictureId = null
                    }
                } else null
                
                PaintDetailActivity.start(this@PaintInputNewActivity, match)
                dialog.dismiss()
            }

            override fun onCancel() {
                // Calling finish again skips the dialog branch because exitDialogShown is already
                // true.
                this@PaintInputNewActivity.finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Scroll parameters are set again on each resume because onPause cancels the scrolling.
        binding.scrollList.setScrollParams(1, 60)
        // Resubmits only when submit stopped for login and the user is now logged in; the flag is
        // cleared first, so this runs once.
        if (waitingLogin && UserSession.instance.isLoggedIn()) {
            waitingLogin = false
            submit()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.scrollList.cancelScroll()
    }
}
