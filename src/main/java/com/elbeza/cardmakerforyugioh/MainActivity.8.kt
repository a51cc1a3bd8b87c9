package com.elbeza.cardmakerforyugioh

import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.EmbossMaskFilter
import android.graphics.Shader
import android.os.Handler
import android.view.View
import base.ActivityBase
import ui.ActivityMainBinding

class MainActivity : ActivityBase() {
    var handler: Handler? = null

    private var nowCardFrame: String = ""
    private var nowNameColor: String = ""
    private var nowNameEffect: String = ""
    var cardNameForSave: String = ""
    var imageThumbnailUriFS: String? = null

    private var nowFoilForSave: Int = 0

    var levelForSave: Int = 0
    lateinit var currentLocale: String
    var langForSave: String = ""

    var cardNameFontNum: String? = null
    var defForSave: String = ""
    private var scaleX: Float = 0.0f
    private var scaleXEn: Float = 0.0f
    private var scaleXJp: Float = 0.0f
    var creatorType: String? = null
    var editionType: String? = null
    var idForSave: String = ""
    var first: String = ""
    var creator: String = ""
    var dialogReview: ReviewDialog? = null
    var imageUriForSave: String? = null
    var linkAllow1: Boolean = true
    var linkAllow2: Boolean = false
    var linkAllow3: Boolean = false
    var linkAllow4: Boolean = false
    var linkAllow6: Boolean = true
    var linkAllow7: Boolean = false
    var linkAllow8: Boolean = false
    var linkAllow9: Boolean = false
    var carddb: CardProfileDatabase? = null
    var idIsChecked: String = "NotChecked"
    private var isRemoveAd: Boolean = false
    lateinit var binding: ActivityMainBinding
    var help_message1: String = ""
    var help_message2: String = ""

    var goldRare: String? = null
    fun setCardName() {
        binding.textViewName.text = cardNameForSave
        binding.textViewName2.text = cardNameForSave
        binding.textViewNameEn.text = cardNameForSave
        binding.textViewNameJp.text = cardNameForSave
        // Korean has two name views, one per font choice, and "1" or "2" picks which is shown; any
        // other value leaves both visibilities as they were. Other locales hide both Korean views.
        if (currentLocale == "ko_KR") {
            when (cardNameFontNum) {
                "1" -> {
                    binding.textViewName.visibility = View.VISIBLE
                    binding.textViewName2.visibility = View.INVISIBLE
                }

                "2" -> {
                    binding.textViewName.visibility = View.INVISIBLE
                    binding.textViewName2.visibility = View.VISIBLE
                }
            }
        } else {
            binding.textViewName.visibility = View.INVISIBLE
            binding.textViewName2.visibility = View.INVISIBLE
        }
        // Plain colours pass a colour resource id, the secret colours a repeating bitmap shader
        when (nowNameColor) {
            "emerald" -> setTextViewProperties(2131099757, null)

            "purple" -> setTextViewProperties(2131100441, null)

            "secret" -> {
                val tmp_shader = BitmapShader(
                    BitmapFactory.decodeResource(resources, 2131231184),
                    Shader.TileMode.REPEAT, Shader.TileMode.REPEAT
                )
                setTextViewProperties(null, tmp_shader)
            }

            "red" -> setTextViewProperties(2131100445, null)

            "blue" -> setTextViewProperties(2131099683, null)

            "gold" -> setTextViewProperties(2131099772, null)

            "black" -> setTextViewProperties(2131099682, null)

            "white" -> setTextViewProperties(2131100490, null)

            "secret2" -> {
                val tmp_shader2 = BitmapShader(
                    BitmapFactory.decodeResource(resources, 2131231160),
                    Shader.TileMode.REPEAT, Shader.TileMode.REPEAT
                )
                setTextViewProperties(null, tmp_shader2)
            }
        }
        // An unmatched effect name leaves the layer type and mask filter from the previous call in
        // place.
        when (nowNameEffect) {
            "nomal" -> {
                // Going back to no layer and a null filter removes an emboss set by an earlier
                // call.
                applyLayerTypeAndFilter(View.LAYER_TYPE_NONE, null)
            }

            "up" -> {
                val direction0 = floatArrayOf(0.1f, 0.1f, 0.1f)
                // The emboss filter is applied with a software layer, since hardware-accelerated
                // drawing does not support mask filters.
                applyLayerTypeAndFilter(
                    View.LAYER_TYPE_SOFTWARE,
                    EmbossMaskFilter(direction0, 0.2f, 3f, 1f)
                )
            }

            "down" -> {
                val direction1 = floatArrayOf(-0.5f, -0.5f, 0.1f)
                applyLayerTypeAndFilter(
                    View.LAYER_TYPE_SOFTWARE,
                    EmbossMaskFilter(direction1, 0.13f, 0.1f, 1f)
                )
            }
        }
        // Every name change resets horizontal scaling to 1.0 on all four views, so a squeeze from
        // an earlier name does not carry over.
        scaleX = 1.0f
        binding.textViewName.textScaleX = scaleX
        scaleX = 1.0f
        binding.textViewName2.textScaleX = scaleX
        scaleXEn = 1.0f
        binding.textViewNameEn.textScaleX = scaleXEn
        scaleXJp = 1.0f
        binding.textViewNameJp.textScaleX = scaleXJp
    }

    /**
     * Foil codes: 0 clears every layer, 1 is a fixed overlay, 2 and 3 build a bitmap for the frame
     * shape, 4 and 5 are secret foils. Any other value leaves all layers unchanged.
     */
    fun setFoil(foilNum: Int) {
        when (foilNum) {
            0 -> {
                binding.ivFoil.setImageResource(0)
                binding.ivFoilPendulum.setImageResource(0)
                binding.ivFoilBasic.setImageResource(0)
                binding.ivFoilBack.setImageResource(0)
                binding.ivFoilBackPendulum.setImageResource(0)
            }

            1 -> {
                binding.ivFoil.setImageResource(R.drawable.foil1)
                // Each case clears the layers it does not use, so switching foils never leaves two
                // overlays showing.
                binding.ivFoilPendulum.setImageResource(0)
                binding.ivFoilBasic.setImageResource(0)
                binding.ivFoilBack.setImageResource(0)
                binding.ivFoilBackPendulum.setImageResource(0)
            }

            2 -> {
                binding.ivFoil.setImageResource(0)
                // These six frame names take the pendulum-shaped bitmap; every other frame gets
                // the basic one and the pendulum layer is cleared.
                if (nowCardFrame == "pendulum" || nowCardFrame == "pendulum_nomal" || nowCardFrame == "pendulum_fusion" || nowCardFrame == "pendulum_synchro" || nowCardFrame == "pendulum_xyz" || nowCardFrame == "pendulum_ritual") {
                    binding.ivFoilPendulum.setImageBitmap(ProcessingBitmapPen(foilNum))
                    binding.ivFoilBasic.setImageResource(0)
                } else {
                    binding.ivFoilBasic.setImageBitmap(ProcessingBitmap(foilNum))
                    binding.ivFoilPendulum.setImageResource(0)
                }
            }

            3 -> {
                binding.ivFoil.setImageResource(0)
                if (nowCardFrame == "pendulum" || nowCardFrame == "pendulum_nomal" || nowCardFrame == "pendulum_fusion" || nowCardFrame == "pendulum_synchro" || nowCardFrame == "pendulum_xyz" || nowCardFrame == "pendulum_ritual") {
                    binding.ivFoilPendulum.setImageBitmap(ProcessingBitmapPen(foilNum))
                    binding.ivFoilBasic.setImageResource(0)
                } else {
                    binding.ivFoilBasic.setImageBitmap(ProcessingBitmap(foilNum))
                    binding.ivFoilPendulum.setImageResource(0)
                }
            }

            4 -> {
                //Secret
                binding.ivFoil.setImageResource(0)
                binding.ivFoilPendulum.setImageResource(0)
                binding.ivFoilBasic.setImageResource(0)
                binding.ivFoilBack.setImageResource(0)
                binding.ivFoilBackPendulum.setImageResource(0)
                // All five layers are already cleared above, so without isRemoveAd nothing is
                // drawn.
                if (isRemoveAd) {
                    binding.ivFoil.setImageResource(R.drawable.foilsec1)
                } else {
                    // Resets the saved foil to 0 so the secret foil is not stored without
                    // isRemoveAd, matching the cleared layers.
                    nowFoilForSave = 0
                }
            }

            5 -> {
                //Secret2
                binding.ivFoil.setImageResource(0)
                binding.ivFoilPendulum.setImageResource(0)
                binding.ivFoilBasic.setImageResource(0)
                binding.ivFoilBack.setImageResource(0)
                binding.ivFoilBackPendulum.setImageResource(0)
                if (isRemoveAd) {
                    binding.ivFoil.setImageResource(R.drawable.foilsec2)
                } else {
                    nowFoilForSave = 0
                }
            }
        }
    }
}
