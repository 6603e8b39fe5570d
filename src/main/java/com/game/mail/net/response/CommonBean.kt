/*
 * Wraps the user-info payload with an optional timestamp and supplies a placeholder instance built
 * from zeros and empty strings.
 */
package com.game.mail.net.response

data class CommonBean(
    val data: DataBean,
    var timestamp:Long?,
    ){
    companion object{
        /** The same placeholder, for callers that read it as a property. */
        @get:JvmName("emptyCommonBean")
        val emptyCommonBean: CommonBean get() = getEmptyCommonBean()

        /**
         * Builds a new instance on each call, stamped with the current time in milliseconds, so
         * placeholders made in different milliseconds are not equal.
         */
        fun getEmptyCommonBean(): CommonBean {
            return CommonBean(
                DataBean(
                    UserInfoData(
                        BasicInfoData(
                            0,"","","","",0,0,"","","","",0,0,0,0,0,0,0
                        ),
                        emptyList()
                    )
                ),System.currentTimeMillis()
            )
        }
    }
}
