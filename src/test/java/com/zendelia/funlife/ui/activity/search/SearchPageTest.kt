/*
 * Checks two details of SearchActivity against the ServerRule server: the history list after
 * clearing it, and suggestions that answer after the field was emptied. The search extension runs
 * a whole search round: type, tap, open the results page from the started intent, wait for goods,
 * close the results page, then pause and resume the search page so it shows its history again.
 */
package com.zendelia.funlife.ui.activity.search

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.R
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.testing.ServerRule
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The search page's history after a clear, and its suggestions. */
@RunWith(RobolectricTestRunner::class)
class SearchPageTest {
    @get:Rule
    val server = ServerRule()

    /** The search page, set up and closed after the test by the server rule. */
    private fun searchPage() = Robolectric.buildActivity(SearchActivity::class.java).also { server.open(it) }

    /** Searches word as the user does, waits for its results and comes back to the search page. */
    private fun ActivityController<SearchActivity>.search(word: String) {
        get().findViewById<EditText>(R.id.edt_search).setText(word)
        get().findViewById<View>(R.id.btn_search).performClick()
        // Built from the intent the search page fired, so it gets exactly the query and mall the
        // page sent.
        val results = Robolectric.buildActivity(SearchResultActivity::class.java, shadowOf(get()).nextStartedActivity).setup()
        server.waitFor {
            // Any results fragment with goods will do, whichever mall it shows.
            results.get().supportFragmentManager.fragments.filterIsInstance<SearchResultFragment>()
                .any { (it.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 }
        }
        // Closing the results page and resuming the search page acts as the user's return.
        results.pause().stop().destroy()
        pause().resume()
    }

    @Test
    fun aWordSearchedAfterAClearShowsInTheHistory() {
        server.login("13800138011")
        val page = searchPage()
        val history = page.get().findViewById<RecyclerView>(R.id.rv_history)
        page.search("保温杯")
        // One entry after the first search.
        server.waitForFrames { history.adapter?.itemCount == 1 }
        page.get().findViewById<View>(R.id.btn_clean_history).performClick()
        // Clearing hides the list at once.
        assertFalse(history.isShown)

        page.search("耳机")
        server.waitForFrames { history.children.any { (it as TextView).text == "耳机" } }
        assertTrue(history.isShown)
        // Only the new word shows; the cleared one did not come back.
        assertEquals(listOf("耳机"), history.children.map { (it as TextView).text.toString() }.toList())
    }

    @Test
    fun suggestionsAnsweredAfterTheFieldWasClearedStayHidden() {
        val search = searchPage().get()
        search.findViewById<EditText>(R.id.edt_search).setText("保温") // asks for suggestions
        search.findViewById<View>(R.id.btn_delete).performClick() // cleared before the answer comes
        // The app's OkHttp dispatcher; once it runs no calls, the suggestion request has been
        // answered.
        val http = (RequestAgent.getRetrofit().callFactory() as OkHttpClient).dispatcher()
        server.waitFor { http.runningCallsCount() == 0 }
        // Delivers the answer on the main thread, after the field was already cleared.
        shadowOf(Looper.getMainLooper()).idle() // the answers, delivered
        // The list stays hidden even though suggestions arrived.
        assertEquals(View.GONE, search.findViewById<View>(R.id.rv_match).visibility)
    }
}
