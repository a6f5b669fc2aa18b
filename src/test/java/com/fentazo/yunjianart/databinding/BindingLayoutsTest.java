/*
 * Inflates every layout binding named in BINDINGS through reflection, one after another, with one
 * shared themed LayoutInflater. Each name is turned into a class in this package, its static
 * inflate(LayoutInflater) is called, and getRoot() must return a view. Failures of any kind are
 * caught for each binding and collected, so a single run reports all broken layouts at once. The
 * test fails at the end only if that list is not empty. Covering another layout means adding its
 * binding name without the Binding suffix to BINDINGS.
 */
package com.fentazo.yunjianart.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.fentazo.yunjianart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Every binding class inflates its layout through its own inflate() and finds every view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /** The binding classes covered, without the "Binding" suffix. */
    private static final String[] BINDINGS = {
            "ActivityAddAlbum", "ActivityAddInscriptions", "ActivityAdvancedSearch",
            "ActivityAdvancedSearchList", "ActivityAgeEstimate", "ActivityAlbumRemoveNote",
            "ActivityAlbumSearchList", "ActivityAlbumSuccess", "ActivityAlbumVisible",
            "ActivityAppendInformation", "ActivityArticalWebView", "ActivityAsecurity", "ActivityBindPhone",
            "ActivityBookDrawHome", "ActivityBootPage", "ActivityCommonSize", "ActivityContactUs",
            "ActivityConversion", "ActivityCostume", "ActivityDetailsAlbum2", "ActivityDetailsAlbum",
            "ActivityDetailsClassics", "ActivityDetailsCostume", "ActivityDetailsDoc",
            "ActivityDetailsDuiYing", "ActivityDetailsDuiYingList", "ActivityDetailsEmperor",
            "ActivityDetailsInscription", "ActivityDetailsMyNews", "ActivityDetailsNote2",
            "ActivityDetailsNote", "ActivityDetailsPalaceArchives", "ActivityDetailsPliceName",
            "ActivityDetailsRead", "ActivityDetailsSearchList", "ActivityDetailsShj",
            "ActivityDetailsTabooWords", "ActivityDetailsYearNumber", "ActivityDetailsYj",
            "ActivityDimSearch", "ActivityDocumentationSearch", "ActivityFountNote", "ActivityHomeSearch",
            "ActivityInscription", "ActivityJiaoZhun", "ActivityJurisdiction", "ActivityListChinaActivitl",
            "ActivityListDiscern", "ActivityListDoc", "ActivityListInscription",
            "ActivityListInscriptionSearch", "ActivityListPalaceArchives", "ActivityListPliceName",
            "ActivityListPrint", "ActivityListTabooWords", "ActivityListVisible", "ActivityLogin",
            "ActivityMain", "ActivityModify", "ActivityMoveFolder", "ActivityMoveNote",
            "ActivityMyAboutCloudJian", "ActivityMyHomePage", "ActivityMyInfor", "ActivityMyNews",
            "ActivityNoteByAlbum", "ActivityNoteList", "ActivityNoteManagement", "ActivityNoteOder",
            "ActivityNoteVisible", "ActivityNotebookClips", "ActivityOfficialPosition",
            "ActivityPalaceArchivesSearch", "ActivityPaymentSuccess", "ActivityPliceName", "ActivityPrint",
            "ActivityRagree", "ActivitySearchHomeAcrivity", "ActivitySearchHomeList", "ActivitySearchList",
            "ActivitySelectFolder", "ActivitySelectNoteFile", "ActivitySelectNoteList", "ActivitySetting",
            "ActivitySplash", "ActivityTabooWords", "ActivityUpdataDeleteFolder", "ActivityUpdataInfor",
            "ActivityVip", "ActivityYdpresent", "ActivityYear", "ActivityYearList", "AdapterListShj",
            "ClassicsListTou", "CustomFullPort", "DialogUpdataversion", "DialogView", "DiscernPopupView",
            "FragmentAboutCloudJian", "FragmentAlbum", "FragmentAlbumManager", "FragmentAll",
            "FragmentAnalogy", "FragmentArchives", "FragmentArtical", "FragmentBaLiuCode",
            "FragmentBaLiuSearch", "FragmentBooks", "FragmentBritain", "FragmentCheckingCode",
            "FragmentChina", "FragmentCollection", "FragmentConversion", "FragmentCourtRecords",
            "FragmentDescription", "FragmentDocumentLiterature", "FragmentFrance", "FragmentHomePage",
            "FragmentInscription", "FragmentInscriptions", "FragmentJapan", "FragmentKorea",
            "FragmentLiterature", "FragmentLiteratureCl", "FragmentLogin", "FragmentMy", "FragmentMyBooks",
            "FragmentMyCollection", "FragmentNote", "FragmentNoteManager", "FragmentOfficialPosition",
            "FragmentOpinionFeedback", "FragmentPliceName", "FragmentRecentBrowsing", "FragmentRegister",
            "FragmentResetPsw", "FragmentShuHuaJia", "FragmentSocialStatus", "FragmentStandardBooks",
            "FragmentTabooWords", "FragmentTool", "FragmentWenShi", "FragmentWonderful", "FragmentYinJian",
            "GvFilterImage", "HotFatherLayout", "ItemAddImg", "ItemAdvanced", "ItemAlbum", "ItemAlbumEmpty",
            "ItemAlbumHead", "ItemAlbumList", "ItemAlbumLs", "ItemAlbumOpen", "ItemAlbumPrivate",
            "ItemAlbumSearch", "ItemAlbumSearchList", "ItemArchives", "ItemArtical", "ItemBig2", "ItemBig",
            "ItemBigHr", "ItemBookList", "ItemBooks", "ItemBoot", "ItemButtom", "ItemButtomDiscern",
            "ItemChinaItem", "ItemCollection", "ItemContent", "ItemCostumeChildGrid",
            "ItemCostumeChildLinear2", "ItemCostumeChildLinear", "ItemCostumeHead", "ItemCostumeImage",
            "ItemCostumeItem", "ItemCostumeOne", "ItemCostumeScreen", "ItemCostumeTwo", "ItemDetailsAlbum2",
            "ItemDetailsAlbum", "ItemDetailsBook", "ItemDetailsBookMore", "ItemDetailsSearch", "ItemDocImg",
            "ItemDocLf", "ItemDocList2", "ItemDocTitle", "ItemDocUp", "ItemEmpeyButtomView", "ItemFalse",
            "ItemFolderSearch", "ItemGnbq2", "ItemGnbq", "ItemHeadC", "ItemHomeLishi", "ItemHomeUser",
            "ItemInsButtom", "ItemInsList", "ItemInscription", "ItemLiShi", "ItemListDoc2", "ItemListDoc",
            "ItemListInscription", "ItemListPalaceArchices", "ItemMoveButtom", "ItemMoveFolder",
            "ItemMoveNote", "ItemMuitl", "ItemMyHomeUser", "ItemMyNews", "ItemNormalHr", "ItemNormalSearch",
            "ItemNormalSelect", "ItemNoteByAlbum", "ItemNoteCol", "ItemNoteImg", "ItemNoteLiShi",
            "ItemNoteList", "ItemNoteManagement2", "ItemNoteManagement", "ItemNoteOder", "ItemNoteOne",
            "ItemNoteS", "ItemNoteSearch", "ItemNoteSearchList", "ItemNoteSearchListSelect", "ItemNoteTwo",
            "ItemOfficialPosition", "ItemPliceName", "ItemRecentBrowsing", "ItemRecord", "ItemSearchHome",
            "ItemSearchList", "ItemSearchZiList", "ItemSelect", "ItemSelectFolder", "ItemShj", "ItemShowImg",
            "ItemSzero", "ItemTab", "ItemTabooWords", "ItemTwoMuitl", "ItemVip", "ItemWonderfulOne",
            "ItemWonderfulThree", "ItemWonderfulTwo", "ItemWonderfulZero", "ItemYinJian", "ItenBooks",
            "LastHeader2", "LastHeader", "LayoutAdvancedSearchAlbum", "LayoutAdvancedSearchNote",
            "LayoutColorSelect", "LayoutOlderFolder", "LayoutOperateWindows", "LayoutPlaceholder",
            "LayoutSearchView", "LayoytTitlebarView", "NextFooder2", "NextFooder", "PopupCostumeScreen",
            "PopupCostumeSearch", "PopupFirst", "PopupHomeAdd", "PopupJg", "PopupUserServer",
            "PopupViewAlbumOlder", "PopupViewHomeScan", "PopupViewpagerImage", "PopupVip", "PopupYearSearch",
            "RvBaLiuSearch", "RvChinaDetails", "RvClassicsHorisontalItem", "RvDetailsClassics",
            "RvDetailsDy2", "RvDetailsDy", "RvDetailsDyList2", "RvDetailsDyList", "RvDetailsYearNumberItem2",
            "RvDetailsYearNumberItem", "RvDocumentation", "RvEmperorItem", "RvEmperorItemHead", "RvHot",
            "RvListDiscern", "RvListPliceName", "RvListYj2", "RvListYj", "RvNlgsItemView",
            "RvPalaceArchives", "RvRibenDetails", "RvScnbItem", "RvTabTitle", "RvTabooWords", "TabBottom",
            "TabText", "TitlebarMain", "VersionCenterPopup", "ViewSearchCondition"
    };

    /**
     * Generated view binding classes look up their bound views inside inflate and throw when a
     * required one is missing, so a call that succeeds also shows that each bound id exists in the
     * inflated layout.
     */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Inflating through a context wrapped in R.style.AppTheme lets the theme attributes a
        // layout refers to resolve against the app's theme; this one inflater serves every
        // binding.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // Collects one "Name: cause" entry for each binding that failed, in BINDINGS order.
        List<String> failed = new ArrayList<>();
        for (String name : BINDINGS) {
            // Catching Throwable keeps one broken layout from stopping the loop; assertion errors
            // and inflation errors alike become entries in failed.
            try {
                // The class is looked up in the test's own package, which is the package of the
                // binding classes: "ActivityMain" becomes
                // com.fentazo.yunjianart.databinding.ActivityMainBinding. A misspelt name ends in
                // ClassNotFoundException.
                Class<?> binding = Class.forName(getClass().getPackage().getName() + "." + name + "Binding");
                // inflate is static, so it is invoked with a null receiver; only the
                // single-argument overload is used, and a binding without it gives
                // NoSuchMethodException.
                Object inflated = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                // getRoot is an instance method, so it is called on the object inflate returned.
                View root = (View) binding.getMethod("getRoot").invoke(inflated);
                // The binding's name is the assertion message, so a null root is reported under
                // that name.
                assertNotNull(name, root);
            } catch (Throwable e) {
                // Exceptions thrown inside inflate arrive wrapped in InvocationTargetException,
                // whose cause is the real inflation error; throwables with no cause, such as
                // ClassNotFoundException or the assertion error, are kept as they are.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(name + ": " + cause);
            }
        }
        // The message gives the count and then one line per failed binding, for example "2
        // bindings failed:" followed by two entries; with no failures the assertion passes.
        assertTrue(failed.size() + " bindings failed:\n" + String.join("\n", failed), failed.isEmpty());
    }
}
