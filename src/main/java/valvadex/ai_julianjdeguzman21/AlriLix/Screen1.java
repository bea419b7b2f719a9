/*
 * Screen1 is a Form whose WebViewer shows a bundled HTML page and talks to it through the
 * WebViewString property. run(CallContext) declares the screen's properties, its five components
 * and its event handlers. Inside the REPL those declarations take effect on the live form at once;
 * otherwise they are queued in lists that $define later replays to create, configure and
 * initialize the components in declaration order. Incoming events reach dispatchEvent, which finds
 * the handler in form$Mnenvironment by component and event name. The handlers form a small text
 * protocol: the page writes PICK, LOAD or a D:-prefixed value, and the screen writes back READING,
 * FILE2:, ERR: strings or the stored data.
 */
package valvadex.ai_julianjdeguzman21.AlriLix;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.File;
import com.google.appinventor.components.runtime.FilePicker;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;
import kawa.standard.throw_name;

import org.alrilix.webview.WebViewerControls;

/**
 * The main screen of the app. It declares its components, their properties and
 * the event handlers, and builds them all when the form is defined.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Holds the current screen instance: cleared at the start of run(CallContext) and assigned in
     * $define right after run() returns, before any component is created.
     */
    public static Screen1 Screen1;
    /**
     * Zero-argument method for selector 18; $define pairs it with *the-null-value* in the global
     * variable list, so that variable starts as the Java null returned by nullValue().
     */
    static ModuleMethod nullValueThunk = null;
    /**
     * Wrapped in a Promise and queued on form$Mndo$Mnafter$Mncreation when not in the REPL;
     * forcing that Promise in $define runs screenProperties().
     */
    static ModuleMethod screenPropertiesThunk = null;
    /**
     * The Repl thunks are handed to addComponentWithinRepl and the others to addToComponents; each
     * pair calls property setters with identical values, so a property change must be made in both
     * methods.
     */
    static ModuleMethod webViewer1ReplThunk = null;
    static ModuleMethod webViewer1Thunk = null;
    static ModuleMethod filePicker1ReplThunk = null;
    static ModuleMethod filePicker1Thunk = null;
    static ModuleMethod tinyDb1ReplThunk = null;
    static ModuleMethod tinyDb1Thunk = null;
    /**
     * Symbols naming runtime procedures, components, properties, events and argument types; they
     * are resolved once in the static initializer and reused by every call.
     */
    static final SimpleSymbol anySymbol;
    static final SimpleSymbol lookupHandlerSymbol;
    static final SimpleSymbol dispatchGenericEventSymbol;
    static final SimpleSymbol dispatchEventSymbol;
    static final SimpleSymbol sendErrorSymbol;
    static final SimpleSymbol addToFormDoAfterCreationSymbol;
    static final SimpleSymbol addToGlobalVarsSymbol;
    static final SimpleSymbol addToComponentsSymbol;
    static final SimpleSymbol addToEventsSymbol;
    static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
    static final SimpleSymbol isBoundInFormEnvironmentSymbol;
    static final SimpleSymbol lookupInFormEnvironmentSymbol;
    static final SimpleSymbol addToFormEnvironmentSymbol;
    static final SimpleSymbol androidLogFormSymbol;
    static final SimpleSymbol getSimpleNameSymbol;
    /**
     * Fully qualified class names: $define passes the non-Repl ones to Invoke.make to instantiate
     * each component, and run(CallContext) passes the Repl copies to addComponentWithinRepl.
     */
    static final FString webViewerControlsType;
    static final FString webViewerControlsReplType;
    static final FString tinyDbType;
    static final SimpleSymbol namespaceProperty;
    static final FString tinyDbReplType;
    static final SimpleSymbol gotTextEvent;
    static final SimpleSymbol file1GotTextSymbol;
    static final SimpleSymbol textType;
    /**
     * Four text entries, one for each piece joined in File1$GotText (prefix, file path, newline,
     * file text), kept in step with that four-element argument list.
     */
    static final PairWithPosition gotTextJoinArgTypes;
    static final SimpleSymbol textVariable;
    static final FString fileType;
    static final FString fileReplType;
    static final SimpleSymbol afterPickingEvent;
    static final SimpleSymbol filePicker1AfterPickingSymbol;
    /**
     * A single text entry for the one argument of File1.ReadFrom, the picked file path.
     */
    static final PairWithPosition readFromArgTypes;
    static final SimpleSymbol selectionProperty;
    static final SimpleSymbol readFromMethod;
    static final SimpleSymbol file1Symbol;
    static final FString filePickerType;
    static final SimpleSymbol visibleProperty;
    static final SimpleSymbol textProperty;
    static final SimpleSymbol mimeTypeProperty;
    static final FString filePickerReplType;
    static final SimpleSymbol webViewStringChangeEvent;
    static final SimpleSymbol webViewer1WebViewStringChangeSymbol;
    /**
     * Types for TinyDB1.StoreValue: a text tag, then a value of any type.
     */
    static final PairWithPosition storeValueArgTypes;
    static final SimpleSymbol storeValueMethod;
    /**
     * Both sides of the '=' test against "D:" are typed any, as are the PICK and LOAD comparisons.
     */
    static final PairWithPosition dataPrefixEqualArgTypes;
    static final SimpleSymbol numberType;
    /**
     * Types for the segment call: the text being cut, then its 1-based start and its length.
     */
    static final PairWithPosition segmentArgTypes;
    static final IntNum segmentLength;
    static final IntNum segmentStart;
    /**
     * Types for TinyDB1.GetValue: the tag, then the fallback returned when the tag has no stored
     * value.
     */
    static final PairWithPosition getValueArgTypes;
    static final SimpleSymbol getValueMethod;
    static final SimpleSymbol tinyDb1Symbol;
    static final PairWithPosition loadEqualArgTypes;
    static final SimpleSymbol openMethod;
    static final SimpleSymbol filePicker1Symbol;
    static final PairWithPosition pickEqualArgTypes;
    static final SimpleSymbol valueVariable;
    static final FString webViewerType;
    static final SimpleSymbol widthProperty;
    static final SimpleSymbol homeUrlProperty;
    /**
     * Passed as both the Height and the Width of WebViewer1.
     */
    static final IntNum fillParent;
    static final SimpleSymbol heightProperty;
    static final FString webViewerReplType;
    static final SimpleSymbol errorOccurredEvent;
    static final SimpleSymbol screen1ErrorOccurredSymbol;
    /**
     * Two text entries for the join in Screen1$ErrorOccurred: the "ERR:" prefix and the message.
     */
    static final PairWithPosition errorJoinArgTypes;
    static final SimpleSymbol messageVariable;
    static final SimpleSymbol webViewStringProperty;
    static final SimpleSymbol initializeEvent;
    static final SimpleSymbol screen1InitializeSymbol;
    /**
     * HideZoomControls takes one component argument, the WebViewer looked up at call time.
     */
    static final PairWithPosition hideZoomControlsArgTypes;
    static final SimpleSymbol webViewer1Symbol;
    static final SimpleSymbol hideZoomControlsMethod;
    static final SimpleSymbol webViewerControls1Symbol;
    static final SimpleSymbol titleVisibleProperty;
    static final SimpleSymbol sizingProperty;
    static final SimpleSymbol showListsAsJsonProperty;
    static final SimpleSymbol screenOrientationProperty;
    /**
     * Built from two 32-bit words with the second left zero, which keeps the resulting IntNum
     * non-negative; primaryColorValue and backgroundColorValue are built the same way.
     */
    static final IntNum primaryColorDarkValue;
    static final SimpleSymbol primaryColorDarkProperty;
    static final IntNum primaryColorValue;
    static final SimpleSymbol primaryColorProperty;
    static final SimpleSymbol iconProperty;
    static final SimpleSymbol fileScopeEnumType;
    static final SimpleSymbol defaultFileScopeProperty;
    static final IntNum backgroundColorValue;
    static final SimpleSymbol backgroundColorProperty;
    static final SimpleSymbol appNameProperty;
    static final SimpleSymbol booleanType;
    static final SimpleSymbol actionBarProperty;
    static final SimpleSymbol theNullValueSymbol;
    static final SimpleSymbol getMessageSymbol;
    static final SimpleSymbol screen1Symbol;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields stay null until $define creates each component and stores it with SlotSet
     * by component name, so each field name must equal the component's symbol name.
     */
    public File File1;
    public FilePicker FilePicker1;
    public TinyDB TinyDB1;
    public WebViewer WebViewer1;
    public WebViewerControls WebViewerControls1;
    /**
     * Entries are four-element lists (container, class name, component name, init thunk or FALSE);
     * addToComponents puts new entries at the front, so $define reverses the list to create
     * components in declaration order.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Pairs of component name and event name, newest first; $define registers each pair with
     * EventDispatcher.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Deferred screen-level work, newest first; $define reverses the list and forces each entry
     * before any component is created.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps names to the screen itself, each created component and each event handler method;
     * dispatchEvent, lookupHandler and component creation all read from it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds global variable values, filled in $define from the value thunks in
     * global$Mnvars$Mnto$Mncreate.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Each ModuleMethod wraps one selector of Screen1$frame; the Scheme runtime calls these
     * objects, and the frame routes each call back to the matching Screen1 method.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Screen1$Initialize;
    public final ModuleMethod Screen1$ErrorOccurred;
    public final ModuleMethod WebViewer1$WebViewStringChange;
    public final ModuleMethod FilePicker1$AfterPicking;
    public final ModuleMethod File1$GotText;

    static {
        try {
            // readResolve returns the interned symbol for the name, so every use of the same name
            // shares one Symbol object.
            anySymbol = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchGenericEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            getSimpleNameSymbol = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            webViewerControlsType = new FString("org.alrilix.webview.WebViewerControls");
            webViewerControlsReplType = new FString("org.alrilix.webview.WebViewerControls");
            tinyDbType = new FString("com.google.appinventor.components.runtime.TinyDB");
            namespaceProperty = (SimpleSymbol) new SimpleSymbol("Namespace").readResolve();
            tinyDbReplType = new FString("com.google.appinventor.components.runtime.TinyDB");
            gotTextEvent = (SimpleSymbol) new SimpleSymbol("GotText").readResolve();
            file1GotTextSymbol = (SimpleSymbol) new SimpleSymbol("File1$GotText").readResolve();
            textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // Builds the list (text text text text) from the innermost pair outward; each pair
            // also records a source position for error reports.
            gotTextJoinArgTypes = PairWithPosition.make(textType,
                    PairWithPosition.make(textType,
                    PairWithPosition.make(textType,
                    PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1793702869072_7006024726319643648-0/youngandroidproject/../src/valvadex/ai_sampleuser/AlriLix/Screen1.yail",
                    241875),
                    "/tmp/1793702869072_7006024726319643648-0/youngandroidproject/../src/valvadex/ai_sampleuser/AlriLix/Screen1.yail",
                    241870),
                    "/tmp/1793702869072_7006024726319643648-0/youngandroidproject/../src/valvadex/ai_sampleuser/AlriLix/Screen1.yail",
                    241865),
                    "/tmp/1793702869072_7006024726319643648-0/youngandroidproject/../src/valvadex/ai_sampleuser/AlriLix/Screen1.yail",
                    241859);
            textVariable = (SimpleSymbol) new SimpleSymbol("$text").readResolve();
            fileType = new FString("com.google.appinventor.components.runtime.File");
            fileReplType = new FString("com.google.appinventor.components.runtime.File");
            afterPickingEvent = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
            filePicker1AfterPickingSymbol = (SimpleSymbol) new SimpleSymbol("FilePicker1$AfterPicking").readResolve();
            readFromArgTypes = PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1793702869072_7006024726319643648-0/youngandroidproject/../src/valvadex/ai_sampleuser/AlriLix/Screen1.yail",
                    213167);
            selectionProperty = (SimpleSymbol) new SimpleSymbol("Selection").readResolve();
            readFromMethod = (SimpleSymbol) new SimpleSymbol("ReadFrom").readResolve();
            file1Symbol = (SimpleSymbol) new SimpleSymbol("File1").readResolve();
            filePickerType = new FString("com.google.appinventor.components.runtime.FilePicker");
            visibleProperty = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            textProperty = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            mimeTypeProperty = (SimpleSymbol) new SimpleSymbol("MimeType").readResolve();
            filePickerReplType = new FString("com.google.appinventor.components.runtime.FilePicker");
            webViewStringChangeEvent = (SimpleSymbol) new SimpleSymbol("WebViewStringChange").readResolve();
            webViewer1WebViewStringChangeSymbol = (SimpleSymbol) new SimpleSymbol("WebViewer1$WebViewStringChange").readResolve();
            storeValueArgTypes = PairWithPosition.make(textType,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1793702869072_7006024726319643648-0/youngandroidproject/../src/valvadex/ai_sampleuser/AlriLix/Screen1.yail",
                    160520),
                    "/tmp/1793702869072_7006024726319643648-0/youngandroidproject/../src/valvadex/ai_sampleuser/AlriLix/Screen1.yail",
                    160514);
            storeValueMethod = (SimpleSymbol) new SimpleSymbol("StoreValue").readResolve();
            dataPrefixEqualArgTypes = PairWithPosition.make(anySymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1793702869072_7006024726319643648-0/youngandroidproject/../src/valvadex/ai_sampleuser/AlriLix/Screen1.yail",
                    160398),
                    "/tmp/1793702869072_7006024726319643648-0/youngandroidproject/../src/valvadex/ai_sampleuser/AlriLix/Screen1.yail",
                    160393);
            numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            segmentArgTypes = PairWithPosition.make(textType,
                    PairWithPosition.make(numberType,
                    PairWithPosition.make(numberType, LList.Empty,
                    "/tmp/1793702869072_7006024726319643648-0/youngandroidproject/../src/valvadex/ai_sampleuser/AlriLix/Screen1.yail",
                    160367),
                    "/tmp/1793702869072_7006024726319643648-0/youngandroidproject/../src/valvadex/ai_sampleuser/AlriLix/Screen1.yail",
                    160360),
                    "/tmp/1793702869072_7006024726319643648-0/youngandroidproject/../src/valvadex/ai_sampleuser/AlriLix/Screen1.yail",
                    160354);
            // Used as segment(value, 1, 2) in WebViewer1$WebViewStringChange: for "D:abc" that
            // yields "D:", the first two characters.
            segmentLength = IntNum.make(2);
            segmentStart = IntNum.make(1);
            getValueArgTypes = PairWithPosition.make(textType,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1793702869072_7006024726319643648-0/youngandroidproject/../src/valvadex/ai_sampleuser/AlriLix/Screen1.yail",
                    160187),
                    "/tmp/1793702869072_7006024726319643648-0/youngandroidproject/../src/valvadex/ai_sampleuser/AlriLix/Screen1.yail",
                    160181);
            getValueMethod = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
            tinyDb1Symbol = (SimpleSymbol) new SimpleSymbol("TinyDB1").readResolve();
            loadEqualArgTypes = PairWithPosition.make(anySymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1793702869072_7006024726319643648-0/youngandroidproject/../src/valvadex/ai_sampleuser/AlriLix/Screen1.yail",
                    160034),
                    "/tmp/1793702869072_7006024726319643648-0/youngandroidproject/../src/valvadex/ai_sampleuser/AlriLix/Screen1.yail",
                    160029);
            openMethod = (SimpleSymbol) new SimpleSymbol("Open").readResolve();
            filePicker1Symbol = (SimpleSymbol) new SimpleSymbol("FilePicker1").readResolve();
            pickEqualArgTypes = PairWithPosition.make(anySymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1793702869072_7006024726319643648-0/youngandroidproject/../src/valvadex/ai_sampleuser/AlriLix/Screen1.yail",
                    159843),
                    "/tmp/1793702869072_7006024726319643648-0/youngandroidproject/../src/valvadex/ai_sampleuser/AlriLix/Screen1.yail",
                    159838);
            valueVariable = (SimpleSymbol) new SimpleSymbol("$value").readResolve();
            webViewerType = new FString("com.google.appinventor.components.runtime.WebViewer");
            widthProperty = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            homeUrlProperty = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
            fillParent = IntNum.make(-2);
            heightProperty = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            webViewerReplType = new FString("com.google.appinventor.components.runtime.WebViewer");
            errorOccurredEvent = (SimpleSymbol) new SimpleSymbol("ErrorOccurred").readResolve();
            screen1ErrorOccurredSymbol = (SimpleSymbol) new SimpleSymbol("Screen1$ErrorOccurred").readResolve();
            errorJoinArgTypes = PairWithPosition.make(textType,
                    PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1793702869072_7006024726319643648-0/youngandroidproject/../src/valvadex/ai_sampleuser/AlriLix/Screen1.yail",
                    106650),
                    "/tmp/1793702869072_7006024726319643648-0/youngandroidproject/../src/valvadex/ai_sampleuser/AlriLix/Screen1.yail",
                    106644);
            messageVariable = (SimpleSymbol) new SimpleSymbol("$message").readResolve();
            webViewStringProperty = (SimpleSymbol) new SimpleSymbol("WebViewString").readResolve();
            initializeEvent = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            screen1InitializeSymbol = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
            hideZoomControlsArgTypes = PairWithPosition.make(new SimpleSymbol("component").readResolve(), LList.Empty,
                    "/tmp/1793702869072_7006024726319643648-0/youngandroidproject/../src/valvadex/ai_sampleuser/AlriLix/Screen1.yail",
                    98480);
            webViewer1Symbol = (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
            hideZoomControlsMethod = (SimpleSymbol) new SimpleSymbol("HideZoomControls").readResolve();
            webViewerControls1Symbol = (SimpleSymbol) new SimpleSymbol("WebViewerControls1").readResolve();
            titleVisibleProperty = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            sizingProperty = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            showListsAsJsonProperty = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            screenOrientationProperty = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            int[] primaryColorDarkWords = new int[2];
            primaryColorDarkWords[0] = -15783325;
            primaryColorDarkValue = IntNum.make(primaryColorDarkWords);
            primaryColorDarkProperty = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
            int[] primaryColorWords = new int[2];
            primaryColorWords[0] = -15189117;
            primaryColorValue = IntNum.make(primaryColorWords);
            primaryColorProperty = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
            iconProperty = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            fileScopeEnumType = (SimpleSymbol) new SimpleSymbol("com.google.appinventor.components.common.FileScopeEnum")
                    .readResolve();
            defaultFileScopeProperty = (SimpleSymbol) new SimpleSymbol("DefaultFileScope").readResolve();
            int[] backgroundColorWords = new int[2];
            backgroundColorWords[0] = -15189117;
            backgroundColorValue = IntNum.make(backgroundColorWords);
            backgroundColorProperty = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            appNameProperty = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            actionBarProperty = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            screen1Symbol = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable ex) {
            // rethrow$ lets a checked exception escape the static initializer unchanged.
            throw rethrow$(ex);
        }
    }

    /**
     * Creates one ModuleMethod per callable procedure; the second constructor argument is the
     * selector that Screen1$frame switches on, so every selector here must agree with the case
     * numbers there.
     */
    public Screen1() {
        // Registers this module instance with Kawa's ModuleInfo.
        ModuleInfo.register(this);
        // The frame gets a back-reference to this screen so its apply methods can reach instance
        // methods such as Screen1$Initialize.
        Screen1$frame frame = new Screen1$frame();
        frame.$main = this;
        this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
        this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, androidLogFormSymbol, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, addToFormEnvironmentSymbol, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, lookupInFormEnvironmentSymbol, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, isBoundInFormEnvironmentSymbol, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentSymbol, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, addToEventsSymbol, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, addToComponentsSymbol, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, addToGlobalVarsSymbol, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, addToFormDoAfterCreationSymbol, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 13, sendErrorSymbol, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 15, dispatchEventSymbol, 16388);
        this.dispatchGenericEvent = new ModuleMethod(frame, 16, dispatchGenericEventSymbol, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 17, lookupHandlerSymbol, 8194);
        // Unnamed thunk for the global null value, tagged with a source location for error
        // reports.
        nullValueThunk = new ModuleMethod(frame, 18, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime3295641342511541800.scm:658");
        this.$define = new ModuleMethod(frame, 19, "$define", 0);
        // These static thunk fields are overwritten by every construction, so they always point at
        // the frame of the most recently built Screen1.
        screenPropertiesThunk = new ModuleMethod(frame, 20, null, 0);
        this.Screen1$Initialize = new ModuleMethod(frame, 21, screen1InitializeSymbol, 0);
        // ErrorOccurred takes four arguments (component, function name, error number, message),
        // routed through match4 and apply4.
        this.Screen1$ErrorOccurred = new ModuleMethod(frame, 22, screen1ErrorOccurredSymbol, 16388);
        webViewer1ReplThunk = new ModuleMethod(frame, 23, null, 0);
        webViewer1Thunk = new ModuleMethod(frame, 24, null, 0);
        this.WebViewer1$WebViewStringChange = new ModuleMethod(frame, 25, webViewer1WebViewStringChangeSymbol, 4097);
        filePicker1ReplThunk = new ModuleMethod(frame, 26, null, 0);
        filePicker1Thunk = new ModuleMethod(frame, 27, null, 0);
        this.FilePicker1$AfterPicking = new ModuleMethod(frame, 28, filePicker1AfterPickingSymbol, 0);
        this.File1$GotText = new ModuleMethod(frame, 29, file1GotTextSymbol, 4097);
        tinyDb1ReplThunk = new ModuleMethod(frame, 30, null, 0);
        tinyDb1Thunk = new ModuleMethod(frame, 31, null, 0);
    }

    /**
     * Uses Boolean.FALSE as the default, which dispatchGenericEvent tests to detect an unbound
     * handler.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return this.lookupInFormEnvironment(name, Boolean.FALSE);
    }

    @Override
    public void run() {
        // Runs the declaration body with output sent to VoidConsumer, so values written through
        // $result are discarded.
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(instance);
            failure = null;
        } catch (Throwable e) {
            failure = e;
        }
        // Hands the captured failure, or null, to runCleanup together with the saved consumer.
        ModuleBody.runCleanup(instance, failure, consumer);
    }

    /**
     * Declares the screen's properties, components and event handlers. In the REPL they
     * are applied at once; otherwise they are queued for {@link #$define()}.
     */
    public final void run(CallContext $ctx) throws Throwable {
        // Receives the values the REPL branches write with Values.writeValues; when entered
        // through run() this is a VoidConsumer.
        Consumer $result = $ctx.consumer;
        // The runtime module is required and run first, because every branch below reads runtime
        // state such as $Stthis$Mnis$Mnthe$Mnrepl$St.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnable;
        try {
            runtimeRunnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runtimeRunnable.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // Environment names derive from the screen symbol: "Screen1" for the form and
        // "Screen1-global-vars" for globals. Both fields are replaced here, so running this method
        // again starts from fresh environments.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(screen1Symbol));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(screen1Symbol), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Cleared here; $define assigns it only after this whole method has returned.
        Screen1 = null;
        this.form$Mnname$Mnsymbol = screen1Symbol;
        // All four queues start empty on every run, so entries never accumulate across repeated
        // runs.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        Object runtimeModule2 = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnable2;
        try {
            runtimeRunnable2 = (Runnable) runtimeModule2;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule2);
        }
        runtimeRunnable2.run();
        // In the REPL each declaration takes effect on the live form right away; in a built app
        // the same declaration is queued for $define. Every block below follows this split, and
        // both sides must be changed together.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(screen1Symbol, actionBarProperty, Boolean.TRUE, booleanType);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, appNameProperty, "Review Wise", textType);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, backgroundColorProperty, backgroundColorValue, numberType);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, defaultFileScopeProperty, "Shared", fileScopeEnumType);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, iconProperty, "AlriLix_Learning_App_Icon-removebg-preview.png", textType);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, primaryColorProperty, primaryColorValue, numberType);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, primaryColorDarkProperty, primaryColorDarkValue, numberType);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, screenOrientationProperty, "unspecified", textType);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, showListsAsJsonProperty, Boolean.TRUE, booleanType);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, sizingProperty, "Responsive", textType);
            // Only the last setter's result is written to $result.
            Values.writeValues(runtime.setAndCoerceProperty$Ex(screen1Symbol, titleVisibleProperty, Boolean.FALSE, booleanType), $result);
        } else {
            // The Promise defers screenProperties() until $define forces it, which happens before
            // any component is created.
            this.addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The handler is bound under its full name, Screen1$Initialize, which is the name
            // lookupHandler rebuilds from the component and event names.
            runtime.addToCurrentFormEnvironment(screen1InitializeSymbol, Screen1$Initialize);
        } else {
            this.addToFormEnvironment(screen1InitializeSymbol, Screen1$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
        } else {
            // In a built app the pair is only recorded here; $define registers it with
            // EventDispatcher later.
            this.addToEvents(screen1Symbol, initializeEvent);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(screen1ErrorOccurredSymbol, Screen1$ErrorOccurred);
        } else {
            this.addToFormEnvironment(screen1ErrorOccurredSymbol, Screen1$ErrorOccurred);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "ErrorOccurred");
        } else {
            this.addToEvents(screen1Symbol, errorOccurredEvent);
        }
        // Reset before the component is declared; the created instance is stored into this field
        // by name when the component is built.
        this.WebViewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, webViewerReplType, webViewer1Symbol, webViewer1ReplThunk), $result);
        } else {
            // The screen symbol is the container, so $define looks Screen1 up in the form
            // environment to parent this component.
            this.addToComponents(screen1Symbol, webViewerType, webViewer1Symbol, webViewer1Thunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(webViewer1WebViewStringChangeSymbol, WebViewer1$WebViewStringChange);
        } else {
            this.addToFormEnvironment(webViewer1WebViewStringChangeSymbol, WebViewer1$WebViewStringChange);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "WebViewer1", "WebViewStringChange");
        } else {
            this.addToEvents(webViewer1Symbol, webViewStringChangeEvent);
        }
        this.FilePicker1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, filePickerReplType, filePicker1Symbol, filePicker1ReplThunk), $result);
        } else {
            this.addToComponents(screen1Symbol, filePickerType, filePicker1Symbol, filePicker1Thunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(filePicker1AfterPickingSymbol, FilePicker1$AfterPicking);
        } else {
            this.addToFormEnvironment(filePicker1AfterPickingSymbol, FilePicker1$AfterPicking);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "FilePicker1", "AfterPicking");
        } else {
            this.addToEvents(filePicker1Symbol, afterPickingEvent);
        }
        this.File1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // File1 has no property thunk; FALSE tells $define to skip its property step.
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, fileReplType, file1Symbol, Boolean.FALSE), $result);
        } else {
            this.addToComponents(screen1Symbol, fileType, file1Symbol, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(file1GotTextSymbol, File1$GotText);
        } else {
            this.addToFormEnvironment(file1GotTextSymbol, File1$GotText);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "File1", "GotText");
        } else {
            this.addToEvents(file1Symbol, gotTextEvent);
        }
        this.TinyDB1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, tinyDbReplType, tinyDb1Symbol, tinyDb1ReplThunk), $result);
        } else {
            this.addToComponents(screen1Symbol, tinyDbType, tinyDb1Symbol, tinyDb1Thunk);
        }
        // WebViewerControls1 is declared last and, like File1, has no property thunk.
        this.WebViewerControls1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, webViewerControlsReplType, webViewerControls1Symbol, Boolean.FALSE), $result);
        } else {
            this.addToComponents(screen1Symbol, webViewerControlsType, webViewerControls1Symbol, Boolean.FALSE);
        }
        // Called once every declaration above has been made.
        runtime.initRuntime();
    }

    /**
     * Same setters as the REPL branch of run(CallContext), run when the queued Promise is forced
     * in $define; the result is the value of the last setter.
     */
    static Object screenProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(screen1Symbol, actionBarProperty, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, appNameProperty, "Review Wise", textType);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, backgroundColorProperty, backgroundColorValue, numberType);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, defaultFileScopeProperty, "Shared", fileScopeEnumType);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, iconProperty, "AlriLix_Learning_App_Icon-removebg-preview.png", textType);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, primaryColorProperty, primaryColorValue, numberType);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, primaryColorDarkProperty, primaryColorDarkValue, numberType);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, screenOrientationProperty, "unspecified", textType);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, showListsAsJsonProperty, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, sizingProperty, "Responsive", textType);
        return runtime.setAndCoerceProperty$Ex(screen1Symbol, titleVisibleProperty, Boolean.FALSE, booleanType);
    }

    /**
     * Handler for Screen1.Initialize: hides the title, then passes WebViewer1, looked up in the
     * current form environment, to WebViewerControls1.HideZoomControls. It relies on both
     * components already being created and bound in that environment.
     */
    public Object Screen1$Initialize() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(screen1Symbol, titleVisibleProperty, Boolean.FALSE, booleanType);
        return runtime.callComponentMethod(webViewerControls1Symbol,
                hideZoomControlsMethod,
                LList.list1(runtime.lookupInCurrentFormEnvironment(webViewer1Symbol)),
                hideZoomControlsArgTypes);
    }

    /**
     * Only the message is used: the page receives "ERR:" followed by it.
     */
    public Object Screen1$ErrorOccurred(Object $component, Object $functionName, Object $errorNumber, Object $message)
            throws Throwable {
        // All four arguments are sanitized, but only the message's sanitized value is kept.
        runtime.sanitizeComponentData($component);
        runtime.sanitizeComponentData($functionName);
        runtime.sanitizeComponentData($errorNumber);
        Object sanitizedMessage = runtime.sanitizeComponentData($message);
        // Makes this screen the runtime's current form before any property is set or looked up;
        // every handler here does this first.
        runtime.setThisForm();
        // Example: message "File not found" sets WebViewString to "ERR:File not found". A
        // sanitized message that is a Package is treated as an unbound variable and raises a
        // runtime error instead.
        return runtime.setAndCoerceProperty$Ex(webViewer1Symbol,
                webViewStringProperty,
                runtime.callYailPrimitive(strings.string$Mnappend,
                        LList.list2("ERR:",
                                sanitizedMessage instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                                        runtime.getDisplayRepresentation(messageVariable),
                                        " is not bound in the current context"),
                                        "Unbound Variable") :
                                        sanitizedMessage),
                        errorJoinArgTypes,
                        "join"),
                textType);
    }

    /**
     * Sizes WebViewer1 to fill its parent and points HomeUrl at the bundled index.html asset;
     * identical to webViewer1Properties, which the built app uses.
     */
    static Object webViewer1ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(webViewer1Symbol, heightProperty, fillParent, numberType);
        runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlProperty, "file:///android_asset/index.html", textType);
        return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, widthProperty, fillParent, numberType);
    }

    static Object webViewer1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(webViewer1Symbol, heightProperty, fillParent, numberType);
        runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlProperty, "file:///android_asset/index.html", textType);
        return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, widthProperty, fillParent, numberType);
    }

    /**
     * Handles commands from the web page: "PICK" opens the file picker, "LOAD" sends the
     * stored data back, and a value starting with "D:" is stored.
     */
    public Object WebViewer1$WebViewStringChange(Object $value) throws Throwable {
        // Sanitizes the string the page wrote to WebViewString before any comparison.
        Object sanitizedValue = runtime.sanitizeComponentData($value);
        runtime.setThisForm();
        // Checks run in order PICK, LOAD, then the D: prefix, and the first match ends the
        // handler; e.g. "PICK" opens the picker and nothing else happens.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(sanitizedValue instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(valueVariable),
                        " is not bound in the current context"),
                        "Unbound Variable") :
                        sanitizedValue,
                        "PICK"),
                pickEqualArgTypes,
                "=") != Boolean.FALSE) {
            // Opens the file chooser; the choice comes back through FilePicker1$AfterPicking.
            return runtime.callComponentMethod(filePicker1Symbol,
                    openMethod,
                    LList.Empty,
                    LList.Empty);
        } else {
            if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                    LList.list2(sanitizedValue instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                            runtime.getDisplayRepresentation(valueVariable),
                            " is not bound in the current context"),
                            "Unbound Variable") :
                            sanitizedValue,
                            "LOAD"),
                    loadEqualArgTypes,
                    "=") != Boolean.FALSE) {
                // Writes the value stored under tag "data" back to the page; when nothing is
                // stored the fallback "" is sent.
                return runtime.setAndCoerceProperty$Ex(webViewer1Symbol,
                        webViewStringProperty,
                        runtime.callComponentMethod(tinyDb1Symbol,
                                getValueMethod,
                                LList.list2("data", ""),
                                getValueArgTypes),
                        textType);
            } else {
                // segment(value, 1, 2) takes the first two characters, so "D:[1,2]" matches while
                // "XD:" does not.
                if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                        LList.list2(runtime.callYailPrimitive(runtime.string$Mnsubstring,
                                LList.list3(sanitizedValue instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                                        runtime.getDisplayRepresentation(valueVariable),
                                        " is not bound in the current context"),
                                        "Unbound Variable") :
                                        sanitizedValue,
                                        segmentStart,
                                        segmentLength),
                                segmentArgTypes,
                                "segment"),
                                "D:"),
                        dataPrefixEqualArgTypes,
                        "=") != Boolean.FALSE) {
                    // The whole value, prefix included, is stored under tag "data": "D:[1,2]" is
                    // stored as "D:[1,2]", so a later LOAD hands it back with the prefix.
                    return runtime.callComponentMethod(tinyDb1Symbol,
                            storeValueMethod,
                            LList.list2("data",
                                    sanitizedValue instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                                            runtime.getDisplayRepresentation(valueVariable),
                                            " is not bound in the current context"),
                                            "Unbound Variable") :
                                            sanitizedValue),
                            storeValueArgTypes);
                } else {
                    // Any other value is ignored and the handler returns no value.
                    return Values.empty;
                }
            }
        }
    }

    /**
     * Restricts picking to text/plain, sets the button label and hides the picker, so it is opened
     * only by the PICK command; identical to filePicker1Properties.
     */
    static Object filePicker1ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(filePicker1Symbol, mimeTypeProperty, "text/plain", textType);
        runtime.setAndCoerceProperty$Ex(filePicker1Symbol, textProperty, "Import .txt file", textType);
        return runtime.setAndCoerceProperty$Ex(filePicker1Symbol, visibleProperty, Boolean.FALSE, booleanType);
    }

    /**
     * Built-app copy of filePicker1ReplProperties; both must stay in step.
     */
    static Object filePicker1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(filePicker1Symbol, mimeTypeProperty, "text/plain", textType);
        runtime.setAndCoerceProperty$Ex(filePicker1Symbol, textProperty, "Import .txt file", textType);
        return runtime.setAndCoerceProperty$Ex(filePicker1Symbol, visibleProperty, Boolean.FALSE, booleanType);
    }

    /**
     * Handler for FilePicker1.AfterPicking: reports READING to the page, then asks File1 to read
     * the picked path, whose text comes back through File1$GotText.
     */
    public Object FilePicker1$AfterPicking() throws Throwable {
        runtime.setThisForm();
        // Set before ReadFrom so the page sees READING before the file content.
        runtime.setAndCoerceProperty$Ex(webViewer1Symbol, webViewStringProperty, "READING", textType);
        return runtime.callComponentMethod(file1Symbol,
                readFromMethod,
                LList.list1(runtime.getProperty$1(filePicker1Symbol, selectionProperty)),
                readFromArgTypes);
    }

    /**
     * Replies with "FILE2:", the picked path, a newline, then the file text; e.g. path /a/b.txt
     * holding "hi" gives FILE2:/a/b.txt, a newline, then hi. The path is read again from
     * FilePicker1.Selection, so it reflects the most recent pick.
     */
    public Object File1$GotText(Object $text) throws Throwable {
        Object sanitizedText = runtime.sanitizeComponentData($text);
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(webViewer1Symbol,
                webViewStringProperty,
                runtime.callYailPrimitive(strings.string$Mnappend,
                        LList.list4("FILE2:",
                                runtime.getProperty$1(filePicker1Symbol, selectionProperty),
                                "\n",
                                sanitizedText instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                                        runtime.getDisplayRepresentation(textVariable),
                                        " is not bound in the current context"),
                                        "Unbound Variable") :
                                        sanitizedText),
                        gotTextJoinArgTypes,
                        "join"),
                textType);
    }

    /**
     * Gives TinyDB1 the namespace ModuleReviewer, so tag "data" lives in that namespace;
     * tinyDb1Properties sets the same value for the built app.
     */
    static Object tinyDb1ReplProperties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(tinyDb1Symbol, namespaceProperty, "ModuleReviewer", textType);
    }

    static Object tinyDb1Properties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(tinyDb1Symbol, namespaceProperty, "ModuleReviewer", textType);
    }

    /**
     * Used by dispatchGenericEvent to build any$ handler names; a null argument throws
     * NullPointerException.
     */
    public String getSimpleName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the choice is in place while the base Form is being
        // created.
        AppInventorCompatActivity.setClassicModeFromYail(false);
        super.onCreate(savedInstanceState);
    }

    public void androidLogForm(Object message) {}

    /**
     * Procedure to add a name / value pair to the form environment of the current screen
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
        // A later put with the same name replaces the earlier binding.
        this.form$Mnenvironment.put(name, value);
    }

    /**
     * Lookup a name in the form environment for the current screen. Returns
     * the default value if the name is not bound.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // The default is returned when the environment is missing or the name is unbound.
        return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
    }

    /**
     * Unlike the lookup, this does not guard against a null environment, so it may only be called
     * after run(CallContext) has created one.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Procedure to add a name / value pair to the global variable environment of the current
     * screen.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment,
                value));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * Procedure to add an event name to the beginning of the event handler list
     */
    public void addToEvents(Object componentName, Object eventName) {
        // Each entry is the pair (component . event); new entries go first, so the list is in
        // reverse declaration order.
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Procedure to add a component instance name to the beginning of the
     * component list. Components are created in the order they are added to the list.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName,
            Object initThunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName,
                initThunk), this.components$Mnto$Mncreate);
    }

    /**
     * Procedure to add a global var name to the beginning of the global var list
     */
    public void addToGlobalVars(Object var, Object valueThunk) {
        // Each entry is a two-element list of variable symbol and value thunk.
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Procedure to add a form do-after-creation thunk to the beginning of the list
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Sends the error to the RetValManager.
     */
    public void sendError(Object error) {
        // A null error is passed on as null, anything else as its toString().
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Shows a runtime error alert for the exception.
     */
    public Object processException(Object ex) {
        try {
            String message;
            // An Error is shown by its toString(); any other throwable's text comes from calling
            // its getMessage method through Kawa's named-part lookup.
            if (ex instanceof Error) {
                message = ex.toString();
            } else {
                Object result = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
                message = result == null ? null : result.toString();
            }
            // The alert title is the YailRuntimeError's error type, or "Runtime Error" for any
            // other exception.
            RuntimeErrorAlert.alert(this, false, message,
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
            return Scheme.applyToArgs.apply1(Values.empty);
        } catch (Throwable $ex) {
            throw rethrow$($ex);
        }
    }

    /**
     * Dispatches an event to the handler registered for the component and event name.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
            Object[] args) {
        try {
            // The registered name becomes a symbol for lookup in the form environment.
            SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
            boolean dispatched = false;
            // An unbound name means this screen has no such component, so the registration is
            // removed and false is returned.
            if (isBoundInFormEnvironment(registeredSymbol)) {
                // The bound object must be the very instance that raised the event; otherwise no
                // handler runs and false is returned.
                if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
                    // Handlers are bound under full names such as WebViewer1$WebViewStringChange.
                    Object handler = lookupHandler(registeredComponentName, eventName);
                    try {
                        // The event arguments become a Scheme list that is applied to the handler.
                        Scheme.apply.apply2(handler, LList.makeList(args, 0));
                        dispatched = true;
                    } catch (StopBlocksExecution e) {
                        // A StopBlocksExecution counts as dispatched only when throwName on it
                        // gives something other than FALSE.
                        if (throw_name.throwName.apply1(e) != Boolean.FALSE) {
                            dispatched = true;
                        }
                    } catch (PermissionException e2) {
                        e2.printStackTrace();
                        // A PermissionNeeded event from the screen goes to processException; any
                        // other permission failure raises PermissionDenied for the component and
                        // event.
                        if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                            processException(e2);
                        } else {
                            PermissionDenied(componentObject, eventName, e2.getPermissionNeeded());
                        }
                    } catch (Throwable e3) {
                        // Any other failure is logged and shown through processException, and
                        // dispatched stays false.
                        androidLogForm(e3.getMessage());
                        e3.printStackTrace();
                        processException(e3);
                    }
                }
            } else {
                EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            }
            return dispatched;
        } catch (Throwable $ex) {
            throw rethrow$($ex);
        }
    }

    /**
     * Convenience method for generic event dispatching
     */
    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled,
            Object[] args) {
        // Example: a WebViewer raising WebViewStringChange gives the symbol
        // any$WebViewer$WebViewStringChange.
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$",
                getSimpleName(componentObject), "$", eventName));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        // An unbound name yields the FALSE default, and the event is dropped.
        if (handler != Boolean.FALSE) {
            try {
                // The handler receives the component, the notAlreadyHandled flag as a Boolean,
                // then the event arguments; a StopBlocksExecution is swallowed.
                Scheme.apply.apply2(handler,
                        lists.cons(componentObject,
                                lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution e) {
            } catch (PermissionException e2) {
                e2.printStackTrace();
                // Same permission routing as dispatchEvent: PermissionNeeded from the screen
                // itself goes to processException, everything else to PermissionDenied.
                if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(e2);
                } else {
                    PermissionDenied(componentObject, eventName, e2.getPermissionNeeded());
                }
            } catch (Throwable e3) {
                androidLogForm(e3.getMessage());
                e3.printStackTrace();
                processException(e3);
            }
        }
    }

    /**
     * Look up the handler for a component and event name pair
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        // Rebuilds the full event name with EventDispatcher.makeFullEventName and looks it up with
        // the FALSE default; null names are passed on as null.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
                componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Defines the form: registers the event handlers, then creates, configures and
     * initializes the components.
     */
    @Override
    public void $define() {
        // Scheme becomes the default language before run() declares anything.
        Language instance = Scheme.getInstance();
        try {
            Language.setDefaults(instance);
            try {
                // An Exception during declaration is logged and shown, but definition goes on with
                // whatever was queued.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            // Assigned only after run() has returned.
            Screen1 = this;
            // The screen is bound under its own name because every component's container name is
            // Screen1; component creation below looks the container up here.
            addToFormEnvironment(screen1Symbol, this);
            Pair eventPair;
            // Walks events$Mnto$Mnregister from its head, so events are registered in reverse
            // declaration order; each entry's car is the component name and its cdr the event
            // name.
            for (Object eventsToRegister = this.events$Mnto$Mnregister; eventsToRegister != LList.Empty; eventsToRegister = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) eventsToRegister;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, eventsToRegister);
                }
                Object eventInfo = eventPair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                String eventName = null;
                String componentNameText = componentName == null ? null : componentName.toString();
                Object eventNameObject = lists.cdr.apply1(eventInfo);
                if (eventNameObject != null) {
                    eventName = eventNameObject.toString();
                }
                EventDispatcher.registerEventForDelegation(this, componentNameText, eventName);
            }
            try {
                // Reversed once and reused by the three component passes, so components are
                // created, given properties and initialized in declaration order.
                LList components = lists.reverse(this.components$Mnto$Mncreate);
                // The null-value global is queued here and receives its value from nullValueThunk
                // in the global pass below.
                addToGlobalVars(theNullValueSymbol, nullValueThunk);
                Pair thunkPair;
                // Deferred screen-level work, such as the screen properties Promise, is forced
                // before any component exists.
                for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) thunks;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, thunks);
                    }
                    // misc.force evaluates a Promise; the entries queued by run(CallContext) are
                    // Promises.
                    misc.force(thunkPair.getCar());
                }
                Pair componentPair;
                for (Object componentDescriptors = components; componentDescriptors != LList.Empty; componentDescriptors = componentPair.getCdr()) {
                    try {
                        componentPair = (Pair) componentDescriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, componentDescriptors);
                    }
                    // Entries are (container type name thunk): car is the container, cadr the
                    // class name, caddr the component name.
                    Object componentInfo = componentPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Instantiates the component class with its container as the constructor
                    // argument.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    Invoke.invoke.apply3(componentObject, "setComponentName", componentName);
                    // Stores the instance in the public field of the same name, e.g. WebViewer1,
                    // so each component name must match a field of this class.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    // Binding the component by name lets dispatchEvent match it against the source
                    // of each event.
                    addToFormEnvironment(componentSymbol, componentObject);
                }
                Pair varPair;
                // Global variables are created after all components, in declaration order, each
                // from its value thunk.
                for (Object varValuePairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate); varValuePairs != LList.Empty; varValuePairs = varPair.getCdr()) {
                    try {
                        varPair = (Pair) varValuePairs;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, varValuePairs);
                    }
                    Object varValuePair = varPair.getCar();
                    Object var = lists.car.apply1(varValuePair);
                    Object valueThunk = lists.cadr.apply1(varValuePair);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // The thunk is called with no arguments and its result becomes the variable's
                    // value.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
                }
                Pair initPair;
                for (Object componentDescriptors = components; componentDescriptors != LList.Empty; componentDescriptors = initPair.getCdr()) {
                    try {
                        initPair = (Pair) componentDescriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, componentDescriptors);
                    }
                    Object componentInfo = initPair.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // FALSE marks a component without a property thunk (File1,
                    // WebViewerControls1); the others get their properties now, after every
                    // component exists.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair initializePair;
                for (Object componentDescriptors = components; componentDescriptors != LList.Empty; componentDescriptors = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) componentDescriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, componentDescriptors);
                    }
                    Object componentInfo = initializePair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // Initialization runs last, after all properties are set, reading each
                    // component back from its field.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError e) {
                // Only YailRuntimeError is caught and shown here; other failures reach the outer
                // catch and are rethrown.
                processException(e);
            }
        } catch (Throwable $ex) {
            throw rethrow$($ex);
        }
    }

    /**
     * Converts each symbol argument to a string, collects them in reverse, reverses in place to
     * restore order, joins them and interns the result; e.g. symbols Screen1 and -x give
     * Screen1-x. A non-symbol argument raises WrongType.
     */
    public static SimpleSymbol symbolAppend$V(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);
        Object result = LList.Empty;
        Object remaining = symbols;
        while (remaining != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) remaining;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, remaining);
            }
            remaining = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            result = Pair.make(misc.symbol$To$String(symbol), result);
        }
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(result));
        CharSequence sequence;
        try {
            sequence = (CharSequence) joined;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, joined);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Value thunk for *the-null-value*, reached through selector 18.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Throws the given throwable unchanged; the unchecked cast lets a checked throwable pass
     * without a throws clause, and the RuntimeException return type lets callers write throw
     * rethrow$(ex). It never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
