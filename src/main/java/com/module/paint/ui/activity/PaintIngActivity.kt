/*
 * Shows a looping banner and a progress button while it polls until a paint result is ready, then
 * opens the detail screen or reports failure. Launcher starts it in one of two modes, chosen by
 * which extras it puts in the intent: free mode carries a HomeItemBean, input mode carries a
 * PaintInputEntity plus item ids. initViews sets up the list, starts the progress animation and
 * schedules the first check on the main-thread handler. Each check feeds the view model, whose
 * itemsLiveData either ends the screen or schedules the next check. finish() sets the finishing
 * flag and drops the handler, so no pending or later callback keeps polling.
 */
package com.module.paint.ui.activity

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.animation.LinearInterpolator
import base.BaseActivity
import app.paint.adapter.LoopBannerAdapter
import app.paint.viewmodel.PictureDetailViewModel
import app.settings.PaintCountStore
import app.ui.binding.ScrollListBinding
import app.util.ToastUtils
import com.module.paint.bean.HomeItemBean
import com.module.paint.bean.PaintInputEntity

class PaintIngActivity : BaseActivity() {

    companion object Launcher {

        /**
         * Input mode: the ids are what each poll passes to queryPictures; a null context starts
         * nothing.
         */
        fun startWithInput(context: Context?, item: PaintInputEntity, ids: ArrayList<String>) {
            context?.apply {
                val intent = Intent(context, PaintIngActivity::class.java)
                intent.putExtra("key_data", item)
                intent.putStringArrayListExtra("key_ids", ids)
                startActivity(intent)
            }
        }

        /**
         * Free mode: only key_free is set, and its presence alone selects free mode in
         * parseIntent.
         */
        fun startFree(context: Context?, item: HomeItemBean) {
            context?.apply {
                val intent = Intent(context, PaintIngActivity::class.java)
                intent.putExtra("key_free", item)
                startActivity(intent)
            }
        }

    }

    private var freeItem: HomeItemBean? = null
    /**
     * Set by finish() and read by the delayed check and the animator, which do nothing once it is
     * true.
     */
    private var finishing = false
    private var inputEntity: PaintInputEntity? = null
    private var itemIds: ArrayList<String>? = null
    private lateinit var mBinding: ScrollListBinding
    private val viewModel by lazy { PictureDetailViewModel() }

    override fun observeViewModel() {
        super.observeViewModel()
        // Only the first item's generateStatus decides the outcome; an empty or null list counts
        // as still running and is polled again.
        viewModel.itemsLiveData.observe(this) { items ->
            val item = items?.getOrNull(0)
            // 3: 生成成功, 4: 生成失败, 其他: 继续轮询
            when (item?.generateStatus) {
                3 -> {
                    ToastUtils.showShort("生成成功啦~")
                    if (isFreeMode()) {
                        PaintDetailActivity.start(
                            this,
                            item,
                            false,
                            false,
                            false,
                            true
                        )
                        // Runs only in the free branch, so isFreeMode() always passes true here.
                        PaintCountStore.instance.recordPaint(isFreeMode(), item)
                    } else {
                        PaintDetailActivity.start(
                            this,
                            item,
                            true
                        )
                    }
                }

                4 -> {
                    ToastUtils.showShort("生成失败")
                }

                else -> {
                    scheduleResultCheck()
                    // Returning skips finish(), so the screen stays open until status 3 or 4
                    // arrives.
                    return@observe
                }
            }
            // Reached for both success and failure, ending the polling loop.
            finish()
        }
    }

    private fun setupRecycler() {
        val items = viewModel.getCachedItems()
        mBinding.recyclerList.setAdapter(LoopBannerAdapter(null).apply {
            setItems(items)
        })
        mBinding.recyclerList.setScrollDistance(1)
    }

    /**
     * Nulled in finish(), which turns every later postDelayed into a no-op through the safe call.
     */
    private var handler: android.os.Handler? = Handler(android.os.Looper.getMainLooper())
    private var progressAnimator: ValueAnimator? = null

    override fun onDestroy() {
        // The handler may already be null after finish(); the animator is cancelled here as well
        // because finish() leaves it running.
        handler?.removeCallbacksAndMessages(null)
        progressAnimator?.removeAllUpdateListeners()
        progressAnimator?.cancel()
        progressAnimator = null
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // The flag and the handler are cleared after super.finish(), so a callback that is already
        // queued still sees finishing and returns without polling.
        finishing = true
        mBinding.recyclerList.releaseHandler()
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    private fun scheduleResultCheck() {
        // Free mode rechecks after 2.5 s and input mode after 3 s; each result that is neither 3
        // nor 4 calls this again.
        handler?.postDelayed({
            when {
                finishing -> {}
                isFreeMode() -> {
                    // Free mode re-adds the same item to the view model instead of querying by id.
                    viewModel.addItem(freeItem!!)
                }

                else -> {
                    itemIds?.apply {
                        viewModel.queryPictures(this)
                    }
                }
            }
        }, if (isFreeMode()) 2500L else 3000L)
    }

    override fun onPause() {
        super.onPause()
        mBinding.recyclerList.cancelScroll()
    }

    override fun onResume() {
        super.onResume()
        mBinding.recyclerList.postScroll()
    }

    override fun parseIntent(savedInstanceState: Bundle?) {
        // let returns Unit, which is non-null, so the elvis lambda runs only when key_free is
        // absent; it is invoked right away by the trailing ().
        intent.getSerializableExtra("key_free")?.let {
            freeItem = it as HomeItemBean
        } ?: {
            // In input mode both extras are cast without a null check, so the activity must be
            // started through startWithInput.
            inputEntity = intent.getSerializableExtra("key_data") as PaintInputEntity
            itemIds = intent.getStringArrayListExtra("key_ids") as ArrayList<String>
        }()
    }

    override fun initBinding() {
        mBinding = ScrollListBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun initViews() {
        setupRecycler()
        scheduleAnimation()
        scheduleResultCheck()
    }

    private fun isFreeMode(): Boolean {
        return freeItem != null
    }

    /**
     * The 300 ms delay is posted on the shared handler, so calling finish() before it fires also
     * cancels the animation start.
     */
    private fun scheduleAnimation() {
        handler?.postDelayed({
            mBinding.downloadButton.reset()
            progressAnimator?.cancel()
            // Animates to 1000 linearly over 30 s; with INFINITE and RESTART the value starts over
            // every 30 s, and the button progress starts over with it.
            progressAnimator = ValueAnimator.ofInt(1000).apply {
                duration = 30_000
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                addUpdateListener {
                    when {
                        finishing -> {
                        }

                        (it.animatedValue as Int) > 500 -> {
                            // Above 500 the progress stays between 98 and 99, e.g. 600 gives 98 +
                            // 0.6 = 98.6, reaching 99 at 1000.
                            val progress = 98f + (it.animatedValue as Int) * 1f / 1000
                            mBinding.downloadButton.setProgressAnimated(progress, true)
                        }

                        (it.animatedValue as Int) > 95 -> {
                            // 减慢到95-99%
                            val progress = 95f + (it.animatedValue as Int) * 6f / 1000
                            // Between 96 and 500 the progress climbs slowly, e.g. 200 gives 95 +
                            // 1.2 = 96.2, and 500 gives 98.0.
                            mBinding.downloadButton.setProgressAnimated(progress, true)
                        }

                        else -> {
                            // Up to 95 the animated value is used directly as the progress.
                            mBinding.downloadButton.setProgress(it.animatedValue as Int)
                        }
                    }
                }
                start()
            }
        }, 300)
    }

}
