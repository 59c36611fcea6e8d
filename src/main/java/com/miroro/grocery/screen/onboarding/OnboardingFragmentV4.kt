/*
 * Runs an onboarding pager whose scrolling drives a list of animation controllers, with a nested
 * Presenter that leaves for the sign-in or location screen. onCreateView inflates the binding,
 * builds the Presenter, then creates and starts the background color, storyboard and slogan
 * controllers before wiring the ViewPager, whose scroll callbacks forward position and offset to
 * every controller. The storyboard's scene and fraction, plus whether the first auto-advance has
 * run, are saved and restored across recreation. When the slogan animation ends, the Presenter
 * replaces the container with SignInFragment using shared-element transitions.
 */
package com.miroro.grocery.screen.onboarding

import android.os.Bundle
import android.os.Handler
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.ChangeTransform
import android.transition.Fade
import android.transition.TransitionSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.miroro.grocery.analytics.onboarding.OnboardingAnalytics
import com.miroro.grocery.dagger.component.ActivityComponent
import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.FragmentOnboardingV4Binding
import com.miroro.grocery.screen.account.Mode
import com.miroro.grocery.screen.account.SignInFragment
import com.miroro.grocery.screen.base.fragment.GroceryFragment
import com.miroro.grocery.screen.onboarding.animation.StoryboardV4
import com.miroro.grocery.screen.onboarding.controller.BackgroundColorControllerV4
import com.miroro.grocery.screen.onboarding.controller.OnboardingController
import com.miroro.grocery.screen.onboarding.controller.SloganAnimationControllerV4
import com.miroro.grocery.screen.onboarding.controller.StoryboardControllerV4
import com.miroro.grocery.util.settings.AppSettings
import javax.inject.Inject

class OnboardingFragmentV4 : GroceryFragment() {

	@Inject lateinit var appSettings: AppSettings
	@Inject lateinit var onboardingAnalytics: OnboardingAnalytics

	/**
	 * Handler on the creating thread's looper, used only to post the delayed first-page advance
	 * from onResume.
	 */
	private val handler = Handler()
	/**
	 * Filled and started in setupControllers, fed by onPageScrolled, then stopped and emptied in
	 * onDestroyView so a recreated view starts from an empty list.
	 */
	private val controllers = ArrayList<OnboardingController>()

	private lateinit var viewpager: ViewPager
	private var currentPage: Int = 0

	private lateinit var storyboard: StoryboardV4
	/**
	 * Persisted under KEY_ANIM_HAS_STARTED so a recreated fragment does not repeat the
	 * auto-advance in onResume.
	 */
	private var animationHasStarted: Boolean = false

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val binding = FragmentOnboardingV4Binding.inflate(inflater, container, false)
		val presenter = Presenter(groceryActivity, binding, appSettings)
		binding.presenter = presenter

		// Assigned before setupViewPager, which reads this field instead of the binding.
		viewpager = binding.viewpager
		// Controllers must exist before the page listener can forward scroll events to them.
		setupControllers(binding, presenter)
		setupViewPager(binding)

		return binding.root
	}

	private fun setupControllers(binding: FragmentOnboardingV4Binding, presenter: Presenter) {
		val activity = getGroceryActivity()

		// onViewStateRestored calls into storyboard without a guard, relying on onCreateView
		// having run first.
		storyboard = StoryboardV4(binding.screen)
		controllers.add(BackgroundColorControllerV4(activity, binding))
		controllers.add(StoryboardControllerV4(storyboard))
		// The end of the slogan animation opens sign-in with no user action.
		controllers.add(SloganAnimationControllerV4(activity, binding, object : SloganAnimationControllerV4.OnSloganAnimationEndListener {
			override fun onSloganAnimationEnd() {
				presenter.showSignInScreen()
			}
		}))

		controllers.forEach { controller -> controller.start() }
	}

	private fun setupViewPager(binding: FragmentOnboardingV4Binding) {
		// Keeps the view of every page alive rather than letting distant slides be destroyed and
		// rebuilt.
		viewpager.offscreenPageLimit = OnboardingPagerAdapterV4.PAGE_TOTAL_COUNT
		// Alpha falls with distance from centre: a page at position 0 shows fully, one half
		// scrolled off (0.5 or -0.5) gets 0.5, and one a full page away gets 0.
		viewpager.setPageTransformer(true, ViewPager.PageTransformer { view, position -> view.alpha = 1 - Math.abs(position) })
		viewpager.adapter = OnboardingPagerAdapterV4()

		viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
			override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
				currentPage = position
				// onPageScrolled fires many times during one drag, so trackSwipe is called for
				// each scroll callback, not once per gesture.
				onboardingAnalytics.trackSwipe(currentPage)

				controllers.forEach { controller -> controller.onPageSwipe(position, positionOffset, positionOffsetPixels) }
			}

			override fun onPageSelected(position: Int) {
				binding.currentPage = position
				currentPage = position

				// disable the user from scrolling to the left of the first slide beyond the loop
				if (position == 0)
					viewpager.setCurrentItem(1, true)

				// When page 0 was selected this still reports 0, because the bounce to page 1
				// arrives in a later callback.
				onboardingAnalytics.trackCurrentPage(currentPage)
			}
		})
	}

	override fun injectComponent(activityComponent: ActivityComponent) {
		super.injectComponent(activityComponent)
		activityComponent.inject(this)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		// storyboard is set only in onCreateView, so state saved before a view exists would
		// otherwise throw on the lateinit access.
		if (this::storyboard.isInitialized) {
			outState.putBoolean(KEY_ANIM_HAS_STARTED, animationHasStarted)
			outState.putInt(KEY_SCENE, storyboard.scene)
			outState.putFloat(KEY_FRACTION, storyboard.fraction)
		}

		super.onSaveInstanceState(outState)
	}

	override fun onViewStateRestored(savedInstanceState: Bundle?) {
		super.onViewStateRestored(savedInstanceState)

		if (savedInstanceState != null) {
			animationHasStarted = savedInstanceState.getBoolean(KEY_ANIM_HAS_STARTED, false)

			val scene = savedInstanceState.getInt(KEY_SCENE, 0)
			val fraction = savedInstanceState.getFloat(KEY_FRACTION, 0f)

			// Missing keys fall back to scene 0 and fraction 0f.
			storyboard.setPlayTime(scene, fraction)
		}
	}

	override fun onResume() {
		super.onResume()

		if (!animationHasStarted) {
			// The flag is set immediately, so a second onResume before the 500 ms post runs does
			// not queue another advance.
			handler.postDelayed({ viewpager.setCurrentItem(1, true) }, 500)
			animationHasStarted = true
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()

		// Each controller is stopped before the list is cleared, because clearing drops the only
		// references to them here.
		controllers.forEach { controller -> controller.stop() }
		controllers.clear()
	}

	/**
	 * Callbacks that can be triggered by user interaction or animation complete
	 */
	class Presenter(private val activity: AppCompatActivity, private val binding: FragmentOnboardingV4Binding, private val settings: AppSettings) {

		private val pager: ViewPager = binding.viewpager

		/**
		 * This is the skip button
		 */
		fun goToSignIn() {
			showSignInScreen()
		}

		/**
		 * User has taken action to get started; open the location screen
		 */
		fun getStarted() {
			activity.startActivity(LocationActivity.createIntent(activity))
		}

		/**
		 * Show sign-in screen
		 */
		fun showSignInScreen() {
			// The slogan callback can arrive after the activity is gone; this check skips the
			// transaction in that case.
			if (!activity.isDestroyed) {
				val fragmentManager = activity.supportFragmentManager
				val fragment = SignInFragment.newInstance(Mode.SIGN_IN_AND_CREATE_ACCOUNT)

				// Do fragment transition with shared elements
				performSharedElementTransition(fragmentManager, fragment)
			}
		}

		private fun performSharedElementTransition(fragmentManager: FragmentManager, fragment: GroceryFragment) {
			// Logo, bar, slogan and form placeholder move, resize and rescale together over 400
			// ms, while the rest of the new fragment fades in.
			fragment.sharedElementEnterTransition = TransitionSet()
				.addTransition(ChangeImageTransform())
				.addTransition(ChangeTransform())
				.addTransition(ChangeBounds())
				.setDuration(400)

			fragment.enterTransition = Fade()

			// Shared elements pair only with views in the new fragment whose transition names
			// equal these strings. The back stack entry returns the user to onboarding on Back.
			// State loss is allowed because this may run from an animation callback after state
			// has been saved.
			fragmentManager
				.beginTransaction()
				.addSharedElement(binding.logo.image, activity.getString(R.string.transition_logo))
				.addSharedElement(binding.logo.background, activity.getString(R.string.transition_appbar))
				.addSharedElement(binding.logo.slogan, activity.getString(R.string.transition_subtitle))
				.addSharedElement(binding.logo.placeholderForm, activity.getString(R.string.transition_form))
				.replace(R.id.container, fragment, fragment::class.java.simpleName)
				.addToBackStack(fragment::class.java.simpleName)
				.commitAllowingStateLoss()
		}
	}

	companion object {

		/**
		 * Bundle keys shared by onSaveInstanceState and onViewStateRestored.
		 */
		const val KEY_ANIM_HAS_STARTED = "state:animHasStarted"
		const val KEY_SCENE = "state:scene"
		const val KEY_FRACTION = "state:fraction"

		@JvmStatic fun newInstance(): OnboardingFragmentV4 = OnboardingFragmentV4()
	}
}
