package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

public final class MainScreenBinding {

    public final RelativeLayout mainLayout;
    public final Button buttonFirst;
    public final Button buttonSecond;
    public final Button buttonThird;
    public final Button buttonFourth;
    public final Button buttonFifth;
    public final Button buttonSixth;

    public final ImageButton imageButtonFirst;
    public final ImageButton imageButtonSecond;
    public final ImageButton imageButtonThird;
    public final ImageButton imageButtonFourth;
    public final ImageButton imageButtonFifth;
    public final ImageButton imageButtonSixth;
    public final ImageButton imageButtonSeventh;

    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextView textFourth;
    public final TextView textFifth;
    public final TextView textSixth;
    public final TextView textSeventh;
    public final TextView textEighth;
    public final TextView textNinth;
    public final TextView textTenth;
    public final TextView textEleventh;
    public final TextView textTwelfth;
    public final TextView textThirteenth;
    public final TextView textFourteenth;
    public final TextView textFifteenth;
    public final TextView textSixteenth;
    public final TextView textSeventeenth;
    public final TextView textEighteenth;
    public final TextView textNineteenth;
    public final TextView textTwentieth;
    public final TextView textTwentyFirst;
    public final TextView textTwentySecond;

    public final TextView labelFirst;
    public final TextView labelSecond;
    public final TextView labelThird;
    public final TextView labelFourth;
    public final TextView labelFifth;
    public final TextView labelSixth;
    public final TextView labelSeventh;
    public final TextView labelEighth;
    public final TextView labelNinth;
    public final TextView labelTenth;
    public final TextView labelEleventh;
    public final TextView labelTwelfth;
    public final TextView labelThirteenth;
    public final TextView labelFourteenth;
    public final TextView labelFifteenth;
    public final TextView labelSixteenth;

    public final ImageView avatar;
    public final ImageView logo;
    public final ImageView banner;
    public final ImageView thumbnail;
    public final ImageView badge;
    public final ImageView coverImage;
    public final ImageView preview;
    public final ImageView arrowIcon;
    public final ImageView closeIcon;
    public final ImageView searchIcon;
    public final ImageView menuIcon;
    public final ImageView shareIcon;
    public final ImageView favoriteIcon;
    public final ImageView playIcon;
    public final ImageView pauseIcon;
    public final ImageView nextIcon;
    public final ImageView previousIcon;
    public final ImageView volumeIcon;
    public final ImageView shuffleIcon;
    public final ImageView repeatIcon;
    public final ImageView deleteIcon;
    public final ImageView editIcon;
    public final ImageView addIcon;
    public final ImageView homeIcon;
    public final ImageView profileIcon;
    public final ImageView settingsIcon;
    public final ImageView notificationIcon;
    public final ImageView reminderIcon;
    public final ImageView warningIcon;
    public final ImageView infoIcon;
    public final ImageView errorIcon;

    public final RelativeLayout contentLayout;
    public final RelativeLayout footerLayout;

    public final LinearLayout rowFirst;
    public final LinearLayout rowSecond;
    public final LinearLayout rowThird;
    public final LinearLayout rowFourth;
    public final LinearLayout rowFifth;
    public final LinearLayout rowSixth;
    public final LinearLayout rowSeventh;
    public final LinearLayout rowEighth;
    public final LinearLayout rowNinth;
    public final LinearLayout rowTenth;
    public final LinearLayout rowEleventh;
    public final LinearLayout rowTwelfth;
    public final LinearLayout rowThirteenth;
    public final LinearLayout rowFourteenth;
    public final LinearLayout rowFifteenth;
    public final LinearLayout rowSixteenth;
    public final LinearLayout rowSeventeenth;
    public final LinearLayout rowEighteenth;
    public final LinearLayout rowNineteenth;

    public final RecyclerView listFirst;
    public final RecyclerView listSecond;

    public final RelativeLayout sectionFirst;
    public final RelativeLayout sectionSecond;
    public final RelativeLayout sectionThird;
    public final RelativeLayout sectionFourth;

    public final ProgressBar progressFirst;
    public final ProgressBar progressSecond;
    public final ProgressBar progressThird;
    public final ProgressBar progressFourth;
    public final ProgressBar progressFifth;
    public final ProgressBar progressSixth;
    public final ProgressBar progressSeventh;

    public final View dividerFirst;
    public final View dividerSecond;

    public final FrameLayout overlayFirst;
    public final FrameLayout overlaySecond;
    public final FrameLayout overlayThird;
    public final FrameLayout overlayFourth;
    public final FrameLayout overlayFifth;
    public final FrameLayout overlaySixth;
    public final FrameLayout overlaySeventh;

    public final FlexboxLayout tagsLayout;
    public final FrameLayout frameLayout;

    public MainScreenBinding(
            RelativeLayout mainLayout,
            Button buttonFirst,
            Button buttonSecond,
            Button buttonThird,
            Button buttonFourth,
            Button buttonFifth,
            Button buttonSixth,
            FlexboxLayout tagsLayout,
            FrameLayout frameLayout,
            ImageButton imageButtonFirst,
            ImageButton imageButtonSecond,
            ImageButton imageButtonThird,
            ImageButton imageButtonFourth,
            ImageButton imageButtonFifth,
            ImageButton imageButtonSixth,
            ImageButton imageButtonSeventh,
            ImageView avatar,
            ImageView logo,
            ImageView banner,
            ImageView thumbnail,
            ImageView badge,
            ImageView coverImage,
            ImageView preview,
            ImageView arrowIcon,
            ImageView closeIcon,
            ImageView searchIcon,
            ImageView menuIcon,
            ImageView shareIcon,
            ImageView favoriteIcon,
            ImageView playIcon,
            ImageView pauseIcon,
            ImageView nextIcon,
            ImageView previousIcon,
            ImageView volumeIcon,
            ImageView shuffleIcon,
            ImageView repeatIcon,
            ImageView deleteIcon,
            ImageView editIcon,
            ImageView addIcon,
            ImageView homeIcon,
            ImageView profileIcon,
            ImageView settingsIcon,
            ImageView notificationIcon,
            ImageView reminderIcon,
            ImageView warningIcon,
            ImageView infoIcon,
            ImageView errorIcon,
            RelativeLayout contentLayout,
            RelativeLayout footerLayout,
            FrameLayout overlayFirst,
            FrameLayout overlaySecond,
            FrameLayout overlayThird,
            FrameLayout overlayFourth,
            FrameLayout overlayFifth,
            FrameLayout overlaySixth,
            FrameLayout overlaySeventh,
            LinearLayout rowFirst,
            LinearLayout rowSecond,
            LinearLayout rowThird,
            LinearLayout rowFourth,
            LinearLayout rowFifth,
            LinearLayout rowSixth,
            LinearLayout rowSeventh,
            LinearLayout rowEighth,
            LinearLayout rowNinth,
            LinearLayout rowTenth,
            LinearLayout rowEleventh,
            LinearLayout rowTwelfth,
            LinearLayout rowThirteenth,
            LinearLayout rowFourteenth,
            LinearLayout rowFifteenth,
            LinearLayout rowSixteenth,
            LinearLayout rowSeventeenth,
            LinearLayout rowEighteenth,
            LinearLayout rowNineteenth,
            ProgressBar progressFirst,
            ProgressBar progressSecond,
            ProgressBar progressThird,
            ProgressBar progressFourth,
            ProgressBar progressFifth,
            ProgressBar progressSixth,
            ProgressBar progressSeventh,
            RecyclerView listFirst,
            RecyclerView listSecond,
            RelativeLayout sectionFirst,
            RelativeLayout sectionSecond,
            RelativeLayout sectionThird,
            RelativeLayout sectionFourth,
            TextView labelFirst,
            TextView labelSecond,
            TextView labelThird,
            TextView labelFourth,
            TextView labelFifth,
            TextView labelSixth,
            TextView labelSeventh,
            TextView labelEighth,
            TextView labelNinth,
            TextView labelTenth,
            TextView labelEleventh,
            TextView labelTwelfth,
            TextView labelThirteenth,
            TextView labelFourteenth,
            TextView labelFifteenth,
            TextView labelSixteenth,
            TextView textFirst,
            TextView textSecond,
            TextView textThird,
            TextView textFourth,
            TextView textFifth,
            TextView textSixth,
            TextView textSeventh,
            TextView textEighth,
            TextView textNinth,
            TextView textTenth,
            TextView textEleventh,
            TextView textTwelfth,
            TextView textThirteenth,
            TextView textFourteenth,
            TextView textFifteenth,
            TextView textSixteenth,
            TextView textSeventeenth,
            TextView textEighteenth,
            TextView textNineteenth,
            TextView textTwentieth,
            TextView textTwentyFirst,
            TextView textTwentySecond,
            View dividerFirst,
            View dividerSecond
    ) {
        this.mainLayout = mainLayout;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.buttonFourth = buttonFourth;
        this.buttonFifth = buttonFifth;
        this.buttonSixth = buttonSixth;
        this.tagsLayout = tagsLayout;
        this.frameLayout = frameLayout;
        this.imageButtonFirst = imageButtonFirst;
        this.imageButtonSecond = imageButtonSecond;
        this.imageButtonThird = imageButtonThird;
        this.imageButtonFourth = imageButtonFourth;
        this.imageButtonFifth = imageButtonFifth;
        this.imageButtonSixth = imageButtonSixth;
        this.imageButtonSeventh = imageButtonSeventh;
        this.avatar = avatar;
        this.logo = logo;
        this.banner = banner;
        this.thumbnail = thumbnail;
        this.badge = badge;
        this.coverImage = coverImage;
        this.preview = preview;
        this.arrowIcon = arrowIcon;
        this.closeIcon = closeIcon;
        this.searchIcon = searchIcon;
        this.menuIcon = menuIcon;
        this.shareIcon = shareIcon;
        this.favoriteIcon = favoriteIcon;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
        this.nextIcon = nextIcon;
        this.previousIcon = previousIcon;
        this.volumeIcon = volumeIcon;
        this.shuffleIcon = shuffleIcon;
        this.repeatIcon = repeatIcon;
        this.deleteIcon = deleteIcon;
        this.editIcon = editIcon;
        this.addIcon = addIcon;
        this.homeIcon = homeIcon;
        this.profileIcon = profileIcon;
        this.settingsIcon = settingsIcon;
        this.notificationIcon = notificationIcon;
        this.reminderIcon = reminderIcon;
        this.warningIcon = warningIcon;
        this.infoIcon = infoIcon;
        this.errorIcon = errorIcon;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.overlayFirst = overlayFirst;
        this.overlaySecond = overlaySecond;
        this.overlayThird = overlayThird;
        this.overlayFourth = overlayFourth;
        this.overlayFifth = overlayFifth;
        this.overlaySixth = overlaySixth;
        this.overlaySeventh = overlaySeventh;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.rowFourth = rowFourth;
        this.rowFifth = rowFifth;
        this.rowSixth = rowSixth;
        this.rowSeventh = rowSeventh;
        this.rowEighth = rowEighth;
        this.rowNinth = rowNinth;
        this.rowTenth = rowTenth;
        this.rowEleventh = rowEleventh;
        this.rowTwelfth = rowTwelfth;
        this.rowThirteenth = rowThirteenth;
        this.rowFourteenth = rowFourteenth;
        this.rowFifteenth = rowFifteenth;
        this.rowSixteenth = rowSixteenth;
        this.rowSeventeenth = rowSeventeenth;
        this.rowEighteenth = rowEighteenth;
        this.rowNineteenth = rowNineteenth;
        this.progressFirst = progressFirst;
        this.progressSecond = progressSecond;
        this.progressThird = progressThird;
        this.progressFourth = progressFourth;
        this.progressFifth = progressFifth;
        this.progressSixth = progressSixth;
        this.progressSeventh = progressSeventh;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.sectionFirst = sectionFirst;
        this.sectionSecond = sectionSecond;
        this.sectionThird = sectionThird;
        this.sectionFourth = sectionFourth;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
        this.labelSeventh = labelSeventh;
        this.labelEighth = labelEighth;
        this.labelNinth = labelNinth;
        this.labelTenth = labelTenth;
        this.labelEleventh = labelEleventh;
        this.labelTwelfth = labelTwelfth;
        this.labelThirteenth = labelThirteenth;
        this.labelFourteenth = labelFourteenth;
        this.labelFifteenth = labelFifteenth;
        this.labelSixteenth = labelSixteenth;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
        this.textNinth = textNinth;
        this.textTenth = textTenth;
        this.textEleventh = textEleventh;
        this.textTwelfth = textTwelfth;
        this.textThirteenth = textThirteenth;
        this.textFourteenth = textFourteenth;
        this.textFifteenth = textFifteenth;
        this.textSixteenth = textSixteenth;
        this.textSeventeenth = textSeventeenth;
        this.textEighteenth = textEighteenth;
        this.textNineteenth = textNineteenth;
        this.textTwentieth = textTwentieth;
        this.textTwentyFirst = textTwentyFirst;
        this.textTwentySecond = textTwentySecond;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
    }

}
