/*
 * Builds a tabbed pager of keyboard themes from the app-wide category cache, with one tab and one
 * ThemeListFragment per category, and stores each category's theme list in TinyDB under the
 * category name. When the cache is null it hides the tabs and shows a single FallbackFragment
 * instead, or a no-data message if that setup throws. A native ad is requested only when the user
 * is not ad-free and two stored flags allow it. The lifecycle callbacks log visits through
 * EventLogger.
 */
package app.keyboard.theme

import fragments.FallbackFragment
import prefs.PrefsHelper
import app.ads.NativeAdListenerWrapper
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.EventLogger
import com.fenrolia.bioskeyboard.DualKeyboardApp
import com.fenrolia.bioskeyboard.R
import com.fenrolia.bioskeyboard.serverManagement.apiRequestResponse.KeyboardData
import com.fenrolia.bioskeyboard.serverManagement.apiRequestResponse.KeyboardProperities
import com.fenrolia.bioskeyboard.serverManagement.logicalWork.CustomTabSelector
import com.fenrolia.bioskeyboard.serverManagement.logicalWork.TinyDB
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * All lateinit fields are assigned in onCreateView, so nothing may read them before the view is
 * created.
 */
class ServerKeyboardThemesFragment : Fragment() {

    lateinit var viewPager: ViewPager2
    lateinit var tabLayout: TabLayout
    /**
     * Created empty on each onCreateView and passed to CustomTabSelector for the tabs.
     */
    lateinit var categories: ArrayList<String>
    lateinit var tinyDB: TinyDB
    lateinit var sharedPrefsData_obj: PrefsHelper

    lateinit var pagerAdapter: ThemePagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_tab_layout, container, false)
        categories = ArrayList()
        viewPager = view.findViewById(R.id.viewPager)
        tabLayout = view.findViewById(R.id.tabLayout)
        tinyDB = TinyDB(requireActivity())
        sharedPrefsData_obj = PrefsHelper(requireActivity())
        EventLogger.logEvent(requireActivity(), "ServerKeyboardThemesFragment", "iamin", "onCreateView")
        if(DualKeyboardApp.cache != null) {
            // The adapter is attached and the mediator bound before the fragment list is filled;
            // the mediator re-reads the adapter when it is notified of changes, so the tabs catch
            // up after notifyDataSetChanged below.
            pagerAdapter = ThemePagerAdapter(this, childFragmentManager,viewLifecycleOwner.lifecycle)
            viewPager.adapter = pagerAdapter

            TabLayoutMediator(tabLayout, viewPager,AdHost(this@ServerKeyboardThemesFragment)).attach()

            // Load fragments and their data
            val fragments = pagerAdapter.fragments
            fragments.clear()
            Log.i("iaminfg", "ServerKb setCategories")
            // Tab order follows the iteration order of the cache map.
            for ((category, keyboards) in DualKeyboardApp.cache as Map<KeyboardData, List<KeyboardProperities>>) {
                pagerAdapter.host.categories.add(category.name)
                // A value that is not actually an ArrayList throws ClassCastException here and
                // ends onCreateView.
                val keyboardThemesProperities = keyboards as ArrayList<KeyboardProperities>
                tinyDB.putCustomThemesKeyboard(category.name, keyboardThemesProperities)

                val categoryName = category.name
                val fragment = ThemeListFragment().apply {
                    // Each page receives only the category name as its argument, the same key its
                    // theme list was stored under in TinyDB.
                    arguments = bundleOf("category"  to categoryName )
                    Log.i("iaminrtr", "newInstance keyboardsProperities: "+ categoryName)
                }
                fragments.add(fragment)
            }
            // Needed because the fragments were added after the adapter was attached to the pager.
            pagerAdapter.notifyDataSetChanged()

            // Both flags default to true, so the ad is requested unless the user is ad-free or one
            // flag has been stored as false.
            if (!sharedPrefsData_obj.isAdFree() && sharedPrefsData_obj.prefs.getBoolean("NativeShwonServer", true) &&
                sharedPrefsData_obj.prefs.getBoolean("NativeShwonMainKbThemes", true)
            ) {
                val adHost = AdHost(this)
                // The ad unit id comes from a string resource, and results go to a
                // NativeAdListenerWrapper around a new AdHost for this fragment.
                val adLoader = AdLoader.Builder(requireActivity(), requireActivity().getString(R.string.native_server_main_keyboards_tab))
                    .forNativeAd(NativeAdListenerWrapper(adHost)).build()
                adLoader.loadAd(AdRequest.Builder().build())


            }

            CustomTabSelector().setCustomTab(requireActivity(), tabLayout,categories)

        }


        else {
            // Any exception in the fallback setup is caught, for example from a lookup of
            // loadingServer that finds no view, and the noData text is shown instead.
            try {
                EventLogger.logEvent(requireActivity(), "server_list_null_t", "try")
                view.findViewById<ConstraintLayout>(R.id.loadingServer).visibility = View.GONE
                tabLayout.visibility = View.GONE
                val showImages: MutableList<Fragment> = ArrayList()
                showImages.add(FallbackFragment())
                val sectionsPagerAdapter = ThemePagerAdapter(this, childFragmentManager,viewLifecycleOwner.lifecycle)
                // The fallback pager holds exactly one page.
                sectionsPagerAdapter.fragments.add(showImages[0])
                viewPager.adapter = sectionsPagerAdapter
            } catch (e: Exception) {
                EventLogger.logEvent(requireActivity(), "server_list_null_c", "catch")
                view.findViewById<TextView>(R.id.noData).visibility = View.VISIBLE
            }
        }

        return view
    }

    override fun onPause() {
        super.onPause()

        // Pause and resume are logged under the same event name as onCreateView.
        EventLogger.logEvent(requireActivity(), "ServerKeyboardThemesFragment", "iamin", "onPause")

    }

    override fun onResume() {
        super.onResume()

        EventLogger.logEvent(requireActivity(), "ServerKeyboardThemesFragment", "iamin", "onResume")

    }


    companion object {

        const val DEFAULT_PAGE = 0

    }
}
