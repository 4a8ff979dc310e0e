/*
 * Builds the main vocoder screen on a 540 by 960 reference grid, scales its controls to the real
 * size, and turns taps into calls on the RoboVoxApp activity and the DroidVoxEngine. The
 * constructor inflates the layout, wires the buttons and the pitch pad, and fills the mode tables.
 * The engine field starts null, so setEngine must run before any mode, pitch, speech or chromatic
 * change reaches it. Thirty-two vocoder modes sit eight per page on four pager pages, followed by
 * a fifth modifier page. modeOrder and modeIndex map between mode numbers and button positions,
 * and the about panel animates between collapsed, pinned and full heights.
 */
package com.brivirex.RoboVox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import com.brivirex.DroidVox.DroidVoxEngine;
import com.brivirex.DroidVox.ModePageView;
import com.brivirex.controls.ModeButton;
import com.brivirex.controls.XYControl;
import com.brivirex.controls.XYControlLevels;
import com.brivirex.controls.XYControlListener;
import com.brivirex.util.DrawableLoader;
import com.brivirex.util.HeightAnimation;
import com.google.android.gms.plus.PlusOneButton;

public final class RoboVoxPanel extends FrameLayout
    implements View.OnClickListener, View.OnTouchListener, XYControlListener
{

    /**
     * activity must be the RoboVoxApp, since it is cast to that type below. The panel inflates
     * into itself and measures once with an unspecified size, so the scale factors exist before
     * the first layout pass.
     */
    public RoboVoxPanel(Activity activity)
    {
        super(activity.getWindow().getContext());
        // Indexed by mode number, not by screen position.
        modeButtons = new ModeButton[32];
        // Maps screen position to vocoder mode: position p is button p%8 on page p/8, so position
        // 3 shows mode 10. The table holds each of 0 to 31 exactly once, which fills every
        // modeButtons slot in the loop below.
        modeOrder = (new int[] {
            0, 1, 2, 10, 8, 9, 6, 4, 7, 3, 
            11, 12, 17, 22, 23, 21, 16, 5, 27, 31, 
            15, 25, 26, 24, 13, 20, 30, 29, 18, 19, 
            14, 28
        });
        modeIndex = new int[32];
        modePages = new ModePageView[5];
        tickCount = 0;
        aboutPinned = false;
        panelOpen = true;
        pendingRefresh = false;
        aboutHeight = 0;
        heightMeasured = false;
        settleTicks = 0;
        app = (RoboVoxApp)activity;
        activity.getLayoutInflater().inflate(LayoutRes.main, this);
        measure(0, 0);
        // On a 1080 by 1920 measurement both factors come out as 2; onLayout recomputes them from
        // the real size.
        scaleX = getMeasuredWidth() / 540F;
        scaleY = getMeasuredHeight() / 960F;
        // inverse of modeOrder: vocoder mode -> button position
        for(int i = 0; i < 32; i++)
            modeIndex[modeOrder[i]] = i;

        logoButton = (Button)findViewById(IdRes.Logo);
        // The logo gets only a touch listener, so the panel toggles in onTouch on ACTION_DOWN.
        logoButton.setOnTouchListener(this);
        openMenuButton = (ImageButton)findViewById(IdRes.OpenMenu);
        openMenuButton.setOnClickListener(this);
        pageLeftButton = (ImageButton)findViewById(IdRes.PageLeft);
        pageLeftButton.setOnClickListener(this);
        pageRightButton = (ImageButton)findViewById(IdRes.PageRight);
        pageRightButton.setOnClickListener(this);
        adContainer = (LinearLayout)findViewById(IdRes.AdContainer);
        aboutFrame = (FrameLayout)findViewById(IdRes.AboutFrame);
        about = (LinearLayout)findViewById(IdRes.About);
        parrotModeButton = (Button)findViewById(IdRes.ParrotMode);
        parrotModeButton.setOnClickListener(this);
        phoneModeButton = (Button)findViewById(IdRes.PhoneMode);
        phoneModeButton.setOnClickListener(this);
        recButton = (Button)findViewById(IdRes.Rec);
        recButton.setOnClickListener(this);
        playButton = (Button)findViewById(IdRes.Play);
        playButton.setOnClickListener(this);
        pitchControl = (XYControlLevels)findViewById(IdRes.PitchRelease);
        // The pad gets its spot, three horizontal and three vertical beam images, and three LED
        // images. Beam height and width come from the first image of each set.
        pitchControl.loadBitmap(DrawableRes.xy_control_beam_spot);
        BitmapDrawable bitmapdrawable = (BitmapDrawable)DrawableLoader.getDrawable(DrawableRes.xy_control_beam_horizontal_1);
        pitchControl.horizontalBeams[0] = bitmapdrawable.getBitmap();
        pitchControl.horizontalBeamHeight = pitchControl.horizontalBeams[0].getHeight();
        bitmapdrawable = (BitmapDrawable)DrawableLoader.getDrawable(DrawableRes.xy_control_beam_horizontal_2);
        pitchControl.horizontalBeams[1] = bitmapdrawable.getBitmap();
        bitmapdrawable = (BitmapDrawable)DrawableLoader.getDrawable(DrawableRes.xy_control_beam_horizontal_3);
        pitchControl.horizontalBeams[2] = bitmapdrawable.getBitmap();
        bitmapdrawable = (BitmapDrawable)DrawableLoader.getDrawable(DrawableRes.xy_control_beam_vertical_1);
        pitchControl.verticalBeams[0] = bitmapdrawable.getBitmap();
        pitchControl.verticalBeamWidth = pitchControl.verticalBeams[0].getWidth();
        bitmapdrawable = (BitmapDrawable)DrawableLoader.getDrawable(DrawableRes.xy_control_beam_vertical_2);
        pitchControl.verticalBeams[1] = bitmapdrawable.getBitmap();
        bitmapdrawable = (BitmapDrawable)DrawableLoader.getDrawable(DrawableRes.xy_control_beam_vertical_3);
        pitchControl.verticalBeams[2] = bitmapdrawable.getBitmap();
        bitmapdrawable = (BitmapDrawable)DrawableLoader.getDrawable(DrawableRes.graphelizer_led_1);
        pitchControl.ledBitmaps[0] = bitmapdrawable.getBitmap();
        bitmapdrawable = (BitmapDrawable)DrawableLoader.getDrawable(DrawableRes.graphelizer_led_2);
        pitchControl.ledBitmaps[1] = bitmapdrawable.getBitmap();
        bitmapdrawable = (BitmapDrawable)DrawableLoader.getDrawable(DrawableRes.graphelizer_led_3);
        pitchControl.ledBitmaps[2] = bitmapdrawable.getBitmap();
        pitchControl.showLeds = true;

        // Both axes start centred. Axis 0 drives modulation and axis 1 drives pitch, and the
        // listener is attached only after these initial values are set.
        pitchControl.setValue(0, 0.5F, false);
        pitchControl.setValue(1, 0.5F, false);
        
        pitchControl.setListener(this);
        // Pages 0 to 3 carry eight mode buttons each. Page 4 carries the speech, chromatic and
        // purchased switches.
        modePages[0] = new ModePageView(getContext(), null, LayoutRes.mode_page0);
        modePages[1] = new ModePageView(getContext(), null, LayoutRes.mode_page1);
        modePages[2] = new ModePageView(getContext(), null, LayoutRes.mode_page2);
        modePages[3] = new ModePageView(getContext(), null, LayoutRes.mode_page3);
        modePages[4] = new ModePageView(getContext(), null, LayoutRes.modifier_page);
        modesFrame = (FrameLayout)findViewById(IdRes.Modes);
        bankSwitchLeft = (ImageButton)findViewById(IdRes.BankSwitchLeft);
        bankSwitchLeft.setOnClickListener(this);
        bankSwitchRight = (ImageButton)findViewById(IdRes.BankSwitchRight);
        bankSwitchRight.setOnClickListener(this);
        modePager = (ViewPager)findViewById(IdRes.ModePages);
        // A limit of 4 keeps all five pages attached at once, so the pager does not destroy and
        // re-add the prebuilt views while swiping.
        modePager.setOffscreenPageLimit(4);
        modePager.setAdapter(new ModePagerAdapter(this));
        // Button VocoderModeN on page p is stored under the mode at position p*8+N. For example,
        // page 1 with VocoderMode2 is position 10, which is mode 11.
        for(int i1 = 0; i1 < 4; i1++)
        {
            int j = modeOrder[i1 * 8 + 0];
            modeButtons[j] = (ModeButton)modePages[i1].findViewById(IdRes.VocoderMode0);
            modeButtons[j].setOnClickListener(this);
            j = modeOrder[i1 * 8 + 1];
            modeButtons[j] = (ModeButton)modePages[i1].findViewById(IdRes.VocoderMode1);
            modeButtons[j].setOnClickListener(this);
            j = modeOrder[i1 * 8 + 2];
            modeButtons[j] = (ModeButton)modePages[i1].findViewById(IdRes.VocoderMode2);
            modeButtons[j].setOnClickListener(this);
            j = modeOrder[i1 * 8 + 3];
            modeButtons[j] = (ModeButton)modePages[i1].findViewById(IdRes.VocoderMode3);
            modeButtons[j].setOnClickListener(this);
            j = modeOrder[i1 * 8 + 4];
            modeButtons[j] = (ModeButton)modePages[i1].findViewById(IdRes.VocoderMode4);
            modeButtons[j].setOnClickListener(this);
            j = modeOrder[i1 * 8 + 5];
            modeButtons[j] = (ModeButton)modePages[i1].findViewById(IdRes.VocoderMode5);
            modeButtons[j].setOnClickListener(this);
            j = modeOrder[i1 * 8 + 6];
            modeButtons[j] = (ModeButton)modePages[i1].findViewById(IdRes.VocoderMode6);
            modeButtons[j].setOnClickListener(this);
            j = modeOrder[i1 * 8 + 7];
            modeButtons[j] = (ModeButton)modePages[i1].findViewById(IdRes.VocoderMode7);
            modeButtons[j].setOnClickListener(this);
        }

        // Relies on every modeButtons slot being filled, which the permutation above guarantees.
        resetModeButtons();
        speechModeButton = (Button)modePages[4].findViewById(IdRes.SpeechMode);
        speechModeButton.setEnabled(true);
        speechModeButton.setOnClickListener(this);
        chromaticButton = (Button)modePages[4].findViewById(IdRes.Chromatic);
        chromaticButton.setEnabled(true);
        chromaticButton.setOnClickListener(this);
        purchasedButton = (Button)modePages[4].findViewById(IdRes.Purchased);
        purchasedButton.setEnabled(true);
        purchasedButton.setOnClickListener(this);
        initPurchaseUi();
    }

    /**
     * Sets only width and height from reference units, rounding to the nearest pixel, so width 24
     * becomes 48 at scaleX 2. The position is left to the parent layout.
     */
    private void setScaledSize(View view, int width, int height)
    {
    	ViewGroup.LayoutParams layoutparams = view.getLayoutParams();
        layoutparams.width = (int)(scaleX * width + 0.5F);
        layoutparams.height = (int)(scaleY * height + 0.5F);
        view.setLayoutParams(layoutparams);
    }

    /**
     * x, y, width and height are in reference units. At scale 2, (35, 172, 469, 469) becomes
     * 938x938 at (70, 344).
     */
    private void setScaledBounds(View view, int x, int y, int width, int height)
    {
        AbsoluteLayout.LayoutParams layoutparams = new AbsoluteLayout.LayoutParams(
            (int)(scaleX * width + 0.5F), (int)(scaleY * height + 0.5F), (int)(scaleX * x + 0.5F), (int)(scaleY * y + 0.5F));
        view.setLayoutParams(layoutparams);
    }

    /**
     * Picks the frame's target height: the full panel height when open, 180 reference units when
     * pinned, otherwise 82. At scaleY 2 the last two are 360 and 164 pixels. Nothing happens if
     * the height already matches.
     */
    private void animateAbout()
    {
        int fullHeight = getHeight();
        int pinnedHeight = (int)(180F * scaleY);
        int targetHeight = (int)(82F * scaleY);
        if(panelOpen)
            targetHeight = fullHeight;
        else if(aboutPinned)
            targetHeight = pinnedHeight;
        if(aboutHeight != targetHeight)
        {
            ViewGroup.LayoutParams layoutparams = about.getLayoutParams();
            // The inner about view stays at full height, so only the frame's visible height
            // changes during the animation.
            layoutparams.height = fullHeight;
            Animation animation;
            // The smaller height is always passed first, with the flag telling whether the frame
            // grows.
            if(aboutHeight > targetHeight)
                animation = new HeightAnimation(aboutFrame, targetHeight, aboutHeight, false);
            else
                animation = new HeightAnimation(aboutFrame, aboutHeight, targetHeight, true);
            animation.setDuration(400L);
            aboutFrame.startAnimation(animation);
            // Recorded at once, not when the animation ends, so a second call mid-animation
            // compares against the new target. Starting at 0 makes the first differing call
            // animate.
            aboutHeight = targetHeight;
        }
    }

    /**
     * Unpins the panel; while closed, this shrinks it to the collapsed height.
     */
    public final void collapseAbout()
    {
        aboutPinned = false;
        animateAbout();
    }

    /**
     * i is a mode number from 0 to 31. Its page is modeIndex[i]/8, so mode 14, at position 30,
     * turns the pager to page 3. Only the matching button stays selected, and then the engine
     * switches mode.
     */
    public final void selectMode(int i)
    {
        app.prepareAudio();
        int j = modeIndex[i] / 8;
        if(modePager.getCurrentItem() != j)
            modePager.setCurrentItem(j);
        for(int k = 0; k < 32; k++)
            modeButtons[k].setSelected(i == k);

        engine.setVocoderMode(i);
    }

    @Override
    public final void onValueChanged(XYControl control)
    {
        if(control == pitchControl)
        {
            // Axis 1 is inverted: a pad value of 0.2 gives engine pitch 0.8. setPitch applies the
            // same inversion in reverse, so the two agree.
            engine.setPitch(1.0F - pitchControl.getValue(1));
            engine.setModulation(pitchControl.getValue(0));
        }
    }

    /**
     * Does nothing when the state is unchanged. Opening creates the +1 button the first time and
     * refreshes it on every opening; either way the about panel then animates.
     */
    public final void setPanelOpen(boolean flag)
    {
        if(flag != panelOpen)
        {
            panelOpen = flag;
            if(flag)
            {
                if(plusButton == null)
                {
                    plusButton = new PlusOneButton(app);
                    plusButton.setAnnotation(0);
                    plusButton.setSize(3);
                    FrameLayout framelayout = (FrameLayout)about.findViewById(IdRes.PlusButtonFrame);
                    // If the layout lacks the frame, the button is still created and refreshed but
                    // never shown.
                    if(framelayout != null)
                        framelayout.addView(plusButton);
                }
                refreshPlusOne();
            }
            animateAbout();
        }
    }

    /**
     * Does nothing before the button exists. It throws unless the button's context is an Activity,
     * which holds because setPanelOpen builds it with the app activity.
     */
    public final void refreshPlusOne()
    {
        if(plusButton != null)
        {
        	String url = app.getString(StringRes.url_app_play_store);
            if(!(plusButton.getContext() instanceof Activity))
            {
                throw new IllegalStateException("To use this method, the PlusOneButton must be placed in an Activity. Use initialize(String, OnPlusOneClickListener).");
            } else
            {
                plusButton.a = url;
                plusButton.b = 606;
                plusButton.a(plusButton.getContext());
                return;
            }
        }
    }

    @Override
    public final void onTouchStateChanged(boolean flag)
    {
        // Touching the pad in modes 0, 1, 3 or 4 starts playback. Letting go stops playback only
        // if this method started it.
        if(flag)
        {
            if(app.mode == 0 || app.mode == 3 || app.mode == 4 || app.mode == 1)
            {
                playbackActive = true;
                app.setPlaying(true);
            }
        } else
        if(playbackActive)
        {
            playbackActive = false;
            app.setPlaying(false);
        }
    }

    /**
     * Marks all 32 mode buttons activated; runs at construction and after the purchased switch
     * toggles.
     */
    public final void resetModeButtons()
    {
        for(int i = 0; i < 32; i++)
        {
            app.prepareAudio();
            modeButtons[i].setActivated(true);
        }

    }

    /**
     * When the layout has a Buy button, it and the ad container are hidden (visibility 8 is
     * View.GONE). The homepage button, if present, is routed to onClick.
     */
    public final void initPurchaseUi()
    {
        Button button = (Button)findViewById(IdRes.VisitHomepage);
        if(button != null)
            button.setOnClickListener(this);
        button = (Button)findViewById(IdRes.Buy);
        if(button != null)
            {
        	app.prepareAudio();
            adContainer.setVisibility(8);
            button.setVisibility(8);
        }
    }

    public final LinearLayout getAdContainer()
    {
        return adContainer;
    }

    @Override
    public final void onClick(View view)
    {
        // Dispatches by identity against the stored views. Anything unmatched falls through to the
        // mode buttons and the id checks.
        if(view == logoButton)
        {
            setPanelOpen(!panelOpen);
        } else
        if(view == openMenuButton)
        {
            // PopupMenu exists from API 11, so older systems fall back to the activity's options
            // menu. The popup is filled by the activity's own onCreateOptionsMenu.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            {
                PopupMenu popupmenu = new PopupMenu(getContext(), openMenuButton);
                app.onCreateOptionsMenu(popupmenu.getMenu());
                popupmenu.setOnMenuItemClickListener(new MenuItemListener(this));
                popupmenu.show();
            } else
            {
                app.openOptionsMenu();
            }
        } else
        if(view == parrotModeButton)
        {
            // Deselecting either button returns to mode 3. A selected parrot button gives 3 and an
            // unselected one gives 1; the phone button likewise gives 3 or 2.
            app.setMode(parrotModeButton.isSelected() ? 3 : 1);
        } else
        if(view == phoneModeButton)
        {
            app.setMode(phoneModeButton.isSelected() ? 3 : 2);
        } else
        if(view == playButton)
        {
            // Requests the opposite of the button's current selected state; this method does not
            // change the selection itself.
            app.setPlaying(!playButton.isSelected());
        } else
        if(view == recButton)
        {
            app.setRecording(!recButton.isSelected());
        } else
        if(view == bankSwitchLeft || view == pageLeftButton)
        {
            int i = modePager.getCurrentItem();
            // Pages run from 0 to 4, so both directions stop at the ends.
            if(i > 0)
                modePager.setCurrentItem(i - 1);
        } else
        if(view == bankSwitchRight || view == pageRightButton)
        {
            int j = modePager.getCurrentItem();
            if(j < 4)
                modePager.setCurrentItem(j + 1);
        } else
        if(view == speechModeButton)
        {
            setSpeechMode(!speechModeButton.isSelected());
            // Stored as the setting, so that the next settings refresh keeps it.
            app.getSharedPreferences("RoboVoxPrefs", Context.MODE_PRIVATE).edit().putBoolean("soundSpeechMode", speechModeButton.isSelected()).commit();
        } else
        if(view == purchasedButton)
        {
            // Flips the switch, then has the app rerun onSoundReady and reactivates every mode
            // button.
            purchasedButton.setSelected(!purchasedButton.isSelected());
            RoboVoxApp roboVoxApp = app;
            if(purchasedButton.isSelected())
            {
                int sdkVersion = Build.VERSION.SDK_INT;
            }
            roboVoxApp.onSoundReady();
            resetModeButtons();
        } else
        if(view == chromaticButton)
        {
            setChromaticScale(!chromaticButton.isSelected());
            // Stored under soundChromaticScale in the same preferences file as the speech setting.
            app.getSharedPreferences("RoboVoxPrefs", Context.MODE_PRIVATE).edit().putBoolean("soundChromaticScale", chromaticButton.isSelected()).commit();
        } else
        {
            // A mode button click selects its mode. The id checks below still run afterwards, but
            // mode button ids match neither of them.
            for(int k = 0; k < 32; k++)
                if(modeButtons[k] == view)
                {
                    selectMode(k);
                    break;
                }

            int i1 = view.getId();
            if(i1 == IdRes.VisitHomepage)
            {
            		// Opens the homepage in whatever app handles a view intent for that address.
            		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.voice-apps.example/robot"));
                    getContext().startActivity(intent);
            } else
            if(i1 == IdRes.Buy)
                app.onPlaybackDone();
        }
    }

    /**
     * Acts only when the bounds change: it recomputes the scale from the real size and resizes
     * each control from reference units. The logo and arrow sizes truncate, while the helper
     * methods round. The pitch pad receives the same factors for its own drawing.
     */
    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        if(changed)
        {
            scaleX = getWidth() / 540F;
            scaleY = getHeight() / 960F;
            logoButton.getLayoutParams().width = (int)(200F * scaleX);
            logoButton.getLayoutParams().height = (int)(84F * scaleY);
            openMenuButton.getLayoutParams().width = (int)(67F * scaleX);
            openMenuButton.getLayoutParams().height = (int)(67F * scaleY);
            pageLeftButton.getLayoutParams().width = (int)(67F * scaleX);
            pageLeftButton.getLayoutParams().height = (int)(67F * scaleY);
            pageRightButton.getLayoutParams().width = (int)(67F * scaleX);
            pageRightButton.getLayoutParams().height = (int)(67F * scaleY);
            setScaledBounds(phoneModeButton, 13, 14, 127, 117);
            setScaledBounds(parrotModeButton, 142, 14, 127, 117);
            setScaledBounds(recButton, 272, 14, 125, 117);
            setScaledBounds(playButton, 401, 14, 126, 117);
            setScaledBounds(pitchControl, 35, 172, 469, 469);
            pitchControl.scaleX = scaleX;
            pitchControl.scaleY = scaleY;
            setScaledBounds(modesFrame, 0, 690, 540, 174);
            setScaledSize(modePager, 516, 174);
            setScaledSize(bankSwitchLeft, 24, 137);
            setScaledSize(bankSwitchRight, 24, 137);
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent)
    {
    	// Toggles on ACTION_DOWN. Returning false leaves the event to the button's own handling.
    	if(view == logoButton && motionevent.getAction() == MotionEvent.ACTION_DOWN)
        setPanelOpen(!panelOpen);
        return false;
    }

    public final void setChromaticScale(boolean flag)
    {
        chromaticButton.setSelected(flag);
        engine.setChromaticScale(flag);
    }

    /**
     * Must run before any engine call in this class, because the field has no other assignment.
     */
    public final void setEngine(DroidVoxEngine obj)
    {
        engine = obj;
    }

    /**
     * Sets pad axis 0, the axis that onValueChanged sends to the engine's modulation.
     */
    public final void setModulation(float f)
    {
        pitchControl.setValue(0, f, true);
    }

    /**
     * Only swaps the button's background between its enabled and disabled images and redraws it;
     * the app mode is untouched.
     */
    public final void setPhoneMode(boolean phoneOut)
    {
        if(phoneModeButton != null)
        {
            
            int i = !phoneOut ? DrawableRes.headphone_mode_button_disabled : DrawableRes.headphone_mode_button ;
            phoneModeButton.setBackgroundResource(i);
            phoneModeButton.invalidate();
        }
    }

    public final void setPitch(float f)
    {
    	// Stores 1 - f on axis 1, matching the inversion in onValueChanged, so pitch 0.8 puts the
    	// pad at 0.2.
    	pitchControl.setValue(1, 1.0F - f, true);
    }

    /**
     * Updates the selection and the engine together; onClick stores the new value in preferences
     * afterwards.
     */
    public final void setSpeechMode(boolean flag)
    {
        speechModeButton.setSelected(flag);
        engine.setSpeechMode(flag);
    }

    /**
     * Together with panelOpen, selects the about height in animateAbout.
     */
    boolean aboutPinned;
    boolean heightMeasured;
    boolean panelOpen;
    boolean pendingRefresh;
    RoboVoxApp app;
    int tickCount;
    DroidVoxEngine engine;
    /**
     * Maps position to mode; modeIndex below is its inverse, mapping mode to position.
     */
    private int modeOrder[];
    private int[] modeIndex;
    private ModeButton modeButtons[];
    /**
     * Indexes 0 to 3 are mode pages and 4 is the modifier page. ModePagerAdapter reads this array
     * for its count and views.
     */
    ModePageView[] modePages;
    private PlusOneButton plusButton;
    private ViewPager modePager;
    private FrameLayout modesFrame;
    private Button speechModeButton;
    private Button chromaticButton;
    private Button purchasedButton;
    private Button logoButton;
    Button recButton;
    Button playButton;
    private ImageButton openMenuButton;
    private ImageButton pageLeftButton;
    private ImageButton pageRightButton;
    private ImageButton bankSwitchLeft;
    private ImageButton bankSwitchRight;
    Button phoneModeButton;
    Button parrotModeButton;
    private LinearLayout adContainer;
    XYControlLevels pitchControl;
    private FrameLayout aboutFrame;
    private LinearLayout about;
    /**
     * Pixels per reference unit horizontally; ModePagerAdapter reads it for page padding.
     */
    float scaleX;
    private float scaleY;
    /**
     * Target height of the about frame in pixels, 0 before the first animation.
     */
    int aboutHeight;
    int settleTicks;
    private boolean playbackActive;


}
