/*
 * Screen1$frame routes Kawa calls on Screen1's ModuleMethod objects back to Java methods. Each
 * ModuleMethod carries a selector number; the matchN methods check the argument count and, for
 * some selectors, the argument types, then store the arguments in the CallContext. The applyN
 * methods switch on the same selector to call a callXxx wrapper. The wrappers cast untyped
 * arguments, call into $main or a static Screen1 method, and turn void results into Values.empty
 * and booleans into Boolean objects. Selectors not handled here fall through to ModuleBody.
 */
package valvadex.ai_julianjdeguzman21.AlriLix;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Holds no state besides $main; the Screen1 constructor creates one frame per screen instance.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * Set by the Screen1 constructor right after the frame is created; every instance wrapper
     * below depends on it.
     */
    Screen1 $main;

    /**
     * Selector 18: supplies the initial value of the null-value global.
     */
    public Object callNullValue() throws Throwable {
        return Screen1.nullValue();
    }

    /**
     * Selector 19: runs the whole $define sequence and yields no value.
     */
    public Object callDefine() throws Throwable {
        $main.$define();
        return Values.empty;
    }

    /**
     * Selector 1: returns the simple class name used for any$ handler names.
     */
    public Object callGetSimpleName(Object object) {
        return $main.getSimpleName(object);
    }

    /**
     * Selector 2: a non-Bundle argument raises WrongType naming onCreate and position 1.
     */
    public Object callOnCreate(Object value) {
        Bundle bundle;
        try {
            bundle = (Bundle) value;
        } catch (ClassCastException e) {
            throw new WrongType(e, "onCreate", 1, value);
        }
        $main.onCreate(bundle);
        return Values.empty;
    }

    /**
     * Selector 3: forwards the message and yields no value.
     */
    public Object callAndroidLogForm(Object message) {
        $main.androidLogForm(message);
        return Values.empty;
    }

    /**
     * Selector 4: the name must be a Symbol, otherwise WrongType reports position 1.
     */
    public Object callAddToFormEnvironment(Object name, Object value) {
        Symbol symbol;
        try {
            symbol = (Symbol) name;
        } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 1, name);
        }
        $main.addToFormEnvironment(symbol, value);
        return Values.empty;
    }

    /**
     * Selector 5 with one argument: the lookup falls back to FALSE.
     */
    public Object callLookupInFormEnvironment(Object name) {
        Symbol symbol;
        try {
            symbol = (Symbol) name;
        } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, name);
        }
        return $main.lookupInFormEnvironment(symbol);
    }

    /**
     * Selector 5 with two arguments: the caller's default replaces FALSE.
     */
    public Object callLookupInFormEnvironmentWithDefault(Object name, Object defaultValue) {
        Symbol symbol;
        try {
            symbol = (Symbol) name;
        } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, name);
        }
        return $main.lookupInFormEnvironment(symbol, defaultValue);
    }

    /**
     * Selector 7: the Java boolean becomes Boolean.TRUE or Boolean.FALSE for Scheme.
     */
    public Object callIsBoundInFormEnvironment(Object name) {
        Symbol symbol;
        try {
            symbol = (Symbol) name;
        } catch (ClassCastException e) {
            throw new WrongType(e, "is-bound-in-form-environment", 1, name);
        }
        return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Selector 8: same Symbol check as selector 4, for the global variable environment.
     */
    public Object callAddToGlobalVarEnvironment(Object name, Object value) {
        Symbol symbol;
        try {
            symbol = (Symbol) name;
        } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 1, name);
        }
        $main.addToGlobalVarEnvironment(symbol, value);
        return Values.empty;
    }

    /**
     * Selectors 9 to 12 forward untyped arguments to the queueing methods and yield no value.
     */
    public Object callAddToEvents(Object componentName, Object eventName) {
        $main.addToEvents(componentName, eventName);
        return Values.empty;
    }

    public Object callAddToComponents(Object containerName, Object componentType, Object componentName,
            Object initThunk) {
        $main.addToComponents(containerName, componentType, componentName, initThunk);
        return Values.empty;
    }

    public Object callAddToGlobalVars(Object var, Object valueThunk) {
        $main.addToGlobalVars(var, valueThunk);
        return Values.empty;
    }

    public Object callAddToFormDoAfterCreation(Object thunk) {
        $main.addToFormDoAfterCreation(thunk);
        return Values.empty;
    }

    public Object callSendError(Object error) {
        $main.sendError(error);
        return Values.empty;
    }

    /**
     * Selectors 13 and 14: sendError yields no value, while processException's result is returned.
     */
    public Object callProcessException(Object ex) {
        return $main.processException(ex);
    }

    /**
     * Selector 15: each argument is cast in turn, so a failure reports its position, 1 to 4, and
     * the boolean outcome is boxed for Scheme.
     */
    public Object callDispatchEvent(Object componentArg, Object componentNameArg, Object eventNameArg,
            Object argsArg) {
        Component component;
        try {
            component = (Component) componentArg;
        } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 1, componentArg);
        }
        String registeredComponentName;
        try {
            registeredComponentName = (String) componentNameArg;
        } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 2, componentNameArg);
        }
        String eventName;
        try {
            eventName = (String) eventNameArg;
        } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 3, eventNameArg);
        }
        Object[] args;
        try {
            args = (Object[]) argsArg;
        } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 4, argsArg);
        }
        return $main.dispatchEvent(component, registeredComponentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Selector 16: a cast failure on the args array reports position 4.
     */
    public Object callDispatchGenericEvent(Object componentArg, Object eventNameArg, Object notAlreadyHandledArg,
            Object argsArg) {
        Component component;
        try {
            component = (Component) componentArg;
        } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 1, componentArg);
        }
        String eventName;
        try {
            eventName = (String) eventNameArg;
        } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 2, eventNameArg);
        }
        // Scheme truth: anything but Boolean.FALSE, including null, counts as true.
        boolean notAlreadyHandled = notAlreadyHandledArg != Boolean.FALSE;
        Object[] args;
        try {
            args = (Object[]) argsArg;
        } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 4, argsArg);
        }
        $main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
        return Values.empty;
    }

    /**
     * Selector 17: returns the handler, or FALSE when none is bound.
     */
    public Object callLookupHandler(Object componentName, Object eventName) {
        return $main.lookupHandler(componentName, eventName);
    }

    /**
     * Selectors 20 to 31 below run the screen's property thunks and event handlers; the handlers
     * go through $main, the property thunks are static.
     */
    public Object callScreenProperties() throws Throwable {
        return Screen1.screenProperties();
    }

    public Object callScreen1Initialize() throws Throwable {
        return $main.Screen1$Initialize();
    }

    public Object callScreen1ErrorOccurred(Object component, Object functionName, Object errorNumber,
            Object message) throws Throwable {
        return $main.Screen1$ErrorOccurred(component, functionName, errorNumber, message);
    }

    public Object callWebViewer1ReplProperties() throws Throwable {
        return Screen1.webViewer1ReplProperties();
    }

    public Object callWebViewer1Properties() throws Throwable {
        return Screen1.webViewer1Properties();
    }

    /**
     * Selector 25: the string the page wrote, passed to the protocol handler.
     */
    public Object callWebViewer1WebViewStringChange(Object value) throws Throwable {
        return $main.WebViewer1$WebViewStringChange(value);
    }

    public Object callFilePicker1ReplProperties() throws Throwable {
        return Screen1.filePicker1ReplProperties();
    }

    public Object callFilePicker1Properties() throws Throwable {
        return Screen1.filePicker1Properties();
    }

    /**
     * Selector 28: takes no arguments; the picked path is read from FilePicker1 inside the
     * handler.
     */
    public Object callFilePicker1AfterPicking() throws Throwable {
        return $main.FilePicker1$AfterPicking();
    }

    /**
     * Selector 29: the text read by File1.
     */
    public Object callFile1GotText(Object text) throws Throwable {
        return $main.File1$GotText(text);
    }

    public Object callTinyDb1ReplProperties() throws Throwable {
        return Screen1.tinyDb1ReplProperties();
    }

    public Object callTinyDb1Properties() throws Throwable {
        return Screen1.tinyDb1Properties();
    }

    /**
     * Zero-argument selectors: 18, 19 and the property thunks and handlers without arguments; each
     * stores the procedure, sets pc to 0 and returns 0 to accept the call.
     */
    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod proc, CallContext context) {
        switch (proc.selector) {
            case 18:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 19:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 20:
            case 21:
            case 23:
            case 24:
            case 26:
            case 27:
            case 28:
            case 30:
            case 31:
                context.proc = proc;
                context.pc = 0;
                return 0;
            default:
                return super.match0(proc, context);
        }
    }

    /**
     * One-argument selectors; 2, 5, 7 and 14 check the argument's type first and return a nonzero
     * code without filling the context when it fails. Selector 5 also appears in match2, which is
     * how lookup-in-form-environment accepts an optional default.
     */
    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod proc, Object value1, CallContext context) {
        switch (proc.selector) {
            case 1:
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
            case 2:
                if (!(value1 instanceof Bundle)) {
                    return -786431;
                }
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
            case 3:
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
            case 5:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
            case 7:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
            case 12:
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
            case 13:
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
            case 14:
                if (!(value1 instanceof Throwable)) {
                    return -786431;
                }
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
            case 25:
            case 29:
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
            default:
                return super.match1(proc, value1, context);
        }
    }

    /**
     * Two-argument selectors; 4, 5 and 8 require a Symbol first argument, the rest accept
     * anything.
     */
    @Override // gnu.expr.ModuleBody
    public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
        switch (proc.selector) {
            case 4:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                return 0;
            case 5:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                return 0;
            case 8:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                return 0;
            case 9:
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                return 0;
            case 11:
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                return 0;
            case 17:
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                return 0;
            default:
                return super.match2(proc, value1, value2, context);
        }
    }

    /**
     * Four-argument selectors; 15 and 16 check each typed argument in order (16's flag takes any
     * value) and return at the first failure with a code distinct for each position, while 10 and
     * 22 accept any values.
     */
    @Override // gnu.expr.ModuleBody
    public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4,
            CallContext context) {
        switch (proc.selector) {
            case 10:
                context.value1 = value1;
                context.value2 = value2;
                context.value3 = value3;
                context.value4 = value4;
                context.proc = proc;
                context.pc = 4;
                return 0;
            case 15:
                if (!(value1 instanceof Component)) {
                    return -786431;
                }
                context.value1 = value1;
                if (!(value2 instanceof String)) {
                    return -786430;
                }
                context.value2 = value2;
                if (!(value3 instanceof String)) {
                    return -786429;
                }
                context.value3 = value3;
                if (!(value4 instanceof Object[])) {
                    return -786428;
                }
                context.value4 = value4;
                context.proc = proc;
                context.pc = 4;
                return 0;
            case 16:
                if (!(value1 instanceof Component)) {
                    return -786431;
                }
                context.value1 = value1;
                if (!(value2 instanceof String)) {
                    return -786430;
                }
                context.value2 = value2;
                context.value3 = value3;
                context.value4 = value4;
                context.proc = proc;
                context.pc = 4;
                return 0;
            case 22:
                context.value1 = value1;
                context.value2 = value2;
                context.value3 = value3;
                context.value4 = value4;
                context.proc = proc;
                context.pc = 4;
                return 0;
            default:
                return super.match4(proc, value1, value2, value3, value4, context);
        }
    }

    /**
     * Runs the procedure chosen in match0; the selector numbers must agree with those given in the
     * Screen1 constructor.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            case 18:
                return callNullValue();
            case 19:
                return callDefine();
            case 20:
                return callScreenProperties();
            case 21:
                return callScreen1Initialize();
            case 23:
                return callWebViewer1ReplProperties();
            case 24:
                return callWebViewer1Properties();
            case 26:
                return callFilePicker1ReplProperties();
            case 27:
                return callFilePicker1Properties();
            case 28:
                return callFilePicker1AfterPicking();
            case 30:
                return callTinyDb1ReplProperties();
            case 31:
                return callTinyDb1Properties();
            default:
                return super.apply0(method);
        }
    }

    /**
     * Here selector 5 means the one-argument lookup with the FALSE default.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod method, Object value1) throws Throwable {
        switch (method.selector) {
            case 1:
                return callGetSimpleName(value1);
            case 2:
                return callOnCreate(value1);
            case 3:
                return callAndroidLogForm(value1);
            case 5:
                return callLookupInFormEnvironment(value1);
            case 7:
                return callIsBoundInFormEnvironment(value1);
            case 12:
                return callAddToFormDoAfterCreation(value1);
            case 13:
                return callSendError(value1);
            case 14:
                return callProcessException(value1);
            case 25:
                return callWebViewer1WebViewStringChange(value1);
            case 29:
                return callFile1GotText(value1);
            default:
                return super.apply1(method, value1);
        }
    }

    /**
     * Here selector 5 means the lookup with a caller-supplied default.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply2(ModuleMethod method, Object value1, Object value2) throws Throwable {
        switch (method.selector) {
            case 4:
                return callAddToFormEnvironment(value1, value2);
            case 5:
                return callLookupInFormEnvironmentWithDefault(value1, value2);
            case 8:
                return callAddToGlobalVarEnvironment(value1, value2);
            case 9:
                return callAddToEvents(value1, value2);
            case 11:
                return callAddToGlobalVars(value1, value2);
            case 17:
                return callLookupHandler(value1, value2);
            default:
                return super.apply2(method, value1, value2);
        }
    }

    /**
     * Selector 22 hands ErrorOccurred's four arguments over unchecked, since match4 stores them
     * without type tests.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4)
            throws Throwable {
        switch (method.selector) {
            case 10:
                return callAddToComponents(value1, value2, value3, value4);
            case 15:
                return callDispatchEvent(value1, value2, value3, value4);
            case 16:
                return callDispatchGenericEvent(value1, value2, value3, value4);
            case 22:
                return callScreen1ErrorOccurred(value1, value2, value3, value4);
            default:
                return super.apply4(method, value1, value2, value3, value4);
        }
    }
}
