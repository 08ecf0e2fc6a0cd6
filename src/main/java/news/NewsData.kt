/*
 * A fixed in-code list; each article's image list starts with its cover, then one detail drawable.
 */
package news

import com.calviria.xxcx.R
import com.calviria.xxcx.data.bean.News

/** The travel-guide articles: cover image and the detail page's images. */
object NewsData {
    /**
     * The list is built once, on first access of NewsData.
     */
    val newsList = listOf(
        News("北京周末两日游路线", "出行指南", R.drawable.news_1, listOf(R.drawable.news_1, R.drawable.news_1_detail)),
        News("高铁出行省钱小技巧", "出行指南", R.drawable.news_2, listOf(R.drawable.news_2, R.drawable.news_2_detail)),
        News("长途汽车乘车须知", "出行指南", R.drawable.news_3, listOf(R.drawable.news_3, R.drawable.news_3_detail)),
        News("春季赏花好去处", "出行指南", R.drawable.news_4, listOf(R.drawable.news_4, R.drawable.news_4_detail))
    )
}
