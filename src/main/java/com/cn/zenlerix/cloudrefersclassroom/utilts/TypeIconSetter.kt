/*
 * Sets the icon on an ImageView according to a numeric type.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.widget.ImageView
import com.cn.zenlerix.cloudrefersclassroom.R

object TypeIconSetter {

    fun setTypeIcon(type:Int,helper:ImageView){

        // Types 2 to 5 each get their own icon. Every other value, including 0, 1 or a negative
        // number, falls back to icon_single_chioce_bg.
        when(type){
            2->{
                helper.setImageResource(R.mipmap.icon_multiple_choice_bg)
            }
            3->{
                helper.setImageResource(R.mipmap.icon_judge_bg)
            }
            4->{
                helper.setImageResource(R.mipmap.icon_fill_bg)
            }
            5->{
                helper.setImageResource(R.mipmap.icon_jianda)
            }
            else->{
                helper.setImageResource(R.mipmap.icon_single_chioce_bg)
            }
        }

    }
}
