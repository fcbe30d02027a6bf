/*
 * Each call of the lambda the getter returns builds a new list of URL path fragments, so one
 * caller's edits never reach another's list.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

val GoBackUrlInitializer: () -> ArrayList<String>
    get() {
        return {
            arrayListOf(
                "/web/schedule/#/layout/ydzf/ydzf-insurance-apply/middel-page",
                "/localcfc-web/#/onlineAuth2",
                "/web/schedule/#/layout/ydzf/ydzf-insurance-apply/guide",
                "/localcfc-web/#/indexCode",
                "/web/hicashier/#/bankCardList",
                "/web/schedule/#/pages/pay-list/pay-list"
            )
        }
    }
