/*
 * Holds the views of a long registration or list-editing form: nine text inputs, a loading submit
 * button, a call-to-action layout, a header image, three lists, a toolbar and many section, label
 * and icon views. A subclass passes them positionally to the constructor, which stores them and
 * then assigns a second set of fields pointing at the same objects under the names screen
 * callbacks use. Because the aliases are plain references, any view change through an alias shows
 * on the primary field too.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.views.CallToActionLayout;
import com.mivero.views.LoadingTextButton;
import com.mivero.views.fontIcon.FontTextView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract; an instance only exists through a subclass that locates the views.
 */
public abstract class RegistrationFormBinding extends ViewDataBinding {

    public static final int defaultFlags = 0;

    /**
     * The section layouts are numbered by their position in the constructor, not by where they
     * appear on screen, and the declaration order here is not numeric.
     */
    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final LinearLayout sectionThree;
    public final LinearLayout sectionNine;
    public final LinearLayout sectionTen;

    public final LinearLayout sectionFourteen;
    public final LinearLayout sectionFifteen;
    public final LinearLayout sectionThirteen;

    public final LinearLayout sectionFour;
    public final LinearLayout sectionFive;
    public final LinearLayout sectionSix;
    public final LinearLayout sectionEight;
    public final LinearLayout sectionTwelve;
    public final LinearLayout sectionSeven;
    public final LinearLayout sectionEleven;

    /**
     * labelOne is also exposed as coverPlaceholderText.
     */
    public final TextView labelFour;
    public final TextView labelThree;
    public final TextView labelTwo;
    public final TextView labelOne;

    /**
     * iconLabel is exposed as coverPlaceholderIcon, and iconSix as coverEditView.
     */
    public final FontTextView iconTwo;
    public final FontTextView iconThree;
    public final FontTextView iconOne;
    public final FontTextView iconSix;
    public final FontTextView iconSeven;
    public final FontTextView iconLabel;
    public final FontTextView iconFour;
    public final FontTextView iconEight;
    public final FontTextView iconFive;

    public final Toolbar toolbar;

    /**
     * The lists are exposed again as rvMigrations for listOne, rvPrimes for listTwo and rvTours
     * for listThree.
     */
    public final RecyclerView listThree;
    public final RecyclerView listOne;
    public final RecyclerView listTwo;

    /**
     * inputOne is also etDescription and inputNine is titleInput and etTitle; inputTwo to
     * inputEight are the per-list description fields.
     */
    public final EditText inputOne;
    public final EditText inputTwo;
    public final EditText inputNine;
    public final LoadingTextButton submitButton;
    public final EditText inputFour;
    public final EditText inputSeven;
    public final EditText inputThree;
    public final EditText inputEight;
    public final EditText inputFive;
    public final EditText inputSix;

    /**
     * headerImage is also ivCover.
     */
    public final ImageView headerImage;

    /**
     * ctaLayout is stored under its own name only, with no alias.
     */
    public final CallToActionLayout ctaLayout;
    // The same views under the names the screen's callbacks use.
    public final EditText titleInput;
    public final EditText etTitle;
    public final EditText etDescription;
    public final LoadingTextButton saveButton;
    public final LoadingTextButton btnSubmit;
    public final LinearLayout progressLayout;
    public final ImageView ivCover;
    public final FontTextView coverPlaceholderIcon;
    public final TextView coverPlaceholderText;
    public final FontTextView coverEditView;
    public final RecyclerView rvPrimes;
    public final RecyclerView rvMigrations;
    public final RecyclerView rvTours;
    public final EditText etUserListDescription;
    public final EditText etTourListDescription;
    public final EditText etPrimeListDescription;
    public final EditText etPostListDescription;
    public final EditText etJourneyListDescription;
    public final EditText etImmigrationListDescription;
    public final EditText etBusinessListDescription;

    /**
     * spacerOne, spacerTwo, spacerThree and appBarLayout are accepted but not stored. The spacers
     * sit between numbered sections, so a miscounted argument shifts every later section field.
     */
    public RegistrationFormBinding(
        Object component,
        View root,
        int flags,
        LoadingTextButton submitButton,
        CallToActionLayout ctaLayout,
        EditText inputOne,
        EditText inputTwo,
        EditText inputThree,
        EditText inputFour,
        EditText inputFive,
        EditText inputSix,
        EditText inputSeven,
        EditText inputEight,
        EditText inputNine,
        FontTextView iconLabel,
        ImageView headerImage,
        LinearLayout sectionOne,
        LinearLayout sectionTwo,
        LinearLayout sectionThree,
        LinearLayout sectionFour,
        LinearLayout sectionFive,
        LinearLayout sectionSix,
        LinearLayout sectionSeven,
        LinearLayout sectionEight,
        LinearLayout sectionNine,
        LinearLayout spacerOne,
        LinearLayout sectionTen,
        LinearLayout sectionEleven,
        LinearLayout sectionTwelve,
        LinearLayout spacerTwo,
        LinearLayout sectionThirteen,
        LinearLayout sectionFourteen,
        LinearLayout spacerThree,
        LinearLayout sectionFifteen,
        AppBarLayout appBarLayout,
        RecyclerView listOne,
        RecyclerView listTwo,
        RecyclerView listThree,
        Toolbar toolbar,
        TextView labelOne,
        TextView labelTwo,
        TextView labelThree,
        TextView labelFour,
        FontTextView iconOne,
        FontTextView iconTwo,
        FontTextView iconThree,
        FontTextView iconFour,
        FontTextView iconFive,
        FontTextView iconSix,
        FontTextView iconSeven,
        FontTextView iconEight
    ) {
        // Base initialisation comes first; the primary fields are then set from the parameters,
        // and the aliases follow.
        super(component, root, flags);
        this.submitButton = submitButton;
        this.ctaLayout = ctaLayout;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.inputFive = inputFive;
        this.inputSix = inputSix;
        this.inputSeven = inputSeven;
        this.inputEight = inputEight;
        this.inputNine = inputNine;
        // iconLabel comes right after inputNine in the parameters, separate from iconOne to
        // iconEight at the end.
        this.iconLabel = iconLabel;
        this.headerImage = headerImage;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.sectionSix = sectionSix;
        this.sectionSeven = sectionSeven;
        this.sectionEight = sectionEight;
        this.sectionNine = sectionNine;
        this.sectionTen = sectionTen;
        this.sectionEleven = sectionEleven;
        this.sectionTwelve = sectionTwelve;
        this.sectionThirteen = sectionThirteen;
        this.sectionFourteen = sectionFourteen;
        this.sectionFifteen = sectionFifteen;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.toolbar = toolbar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.iconEight = iconEight;
        // titleInput and etTitle both refer to inputNine, so either name reads the same text.
        this.titleInput = inputNine;
        this.etTitle = inputNine;
        this.etDescription = inputOne;
        // saveButton and btnSubmit both point to submitButton, so a loading state set through one
        // shows on all three names.
        this.saveButton = submitButton;
        this.btnSubmit = submitButton;
        // progressLayout is sectionThirteen, so showing or hiding progress toggles that section.
        this.progressLayout = sectionThirteen;
        this.ivCover = headerImage;
        this.coverPlaceholderIcon = iconLabel;
        this.coverPlaceholderText = labelOne;
        this.coverEditView = iconSix;
        // The list aliases don't follow numeric order: rvPrimes is listTwo while rvMigrations is
        // listOne.
        this.rvPrimes = listTwo;
        this.rvMigrations = listOne;
        this.rvTours = listThree;
        // Description inputs map as follows: inputTwo journey, inputThree immigration, inputFour
        // business, inputFive post, inputSix prime, inputSeven tour and inputEight user, so
        // reordering inputs changes which list each description belongs to.
        this.etUserListDescription = inputEight;
        this.etTourListDescription = inputSeven;
        this.etPrimeListDescription = inputSix;
        this.etPostListDescription = inputFive;
        this.etJourneyListDescription = inputTwo;
        this.etImmigrationListDescription = inputThree;
        this.etBusinessListDescription = inputFour;
    }
}
