/*
 * Holds the authenticator's configuration bean: six properties with defaults, plus the plumbing
 * WebLogic's descriptor framework uses to name, index, hash, diff, copy and update them. Each
 * constructor runs _initializeRootBean, then builds a CicsAuthenticatorImpl customizer around a
 * RequiredModelMBeanWrapper of this bean, then loads every default through
 * _initializeProperty(-1). Properties are addressed by integer index in every direction.
 * SchemaHelper2 maps XML element names to indexes, Helper maps property names to indexes, and the
 * set flags read through _isSet use the same numbers. Realm and CompatibilityObjectName are read
 * through the customizer.
 */
package uk.gov.renrenex.cics.weblogic;

import java.io.Serializable;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.CRC32;

import javax.management.InvalidAttributeValueException;

import weblogic.descriptor.BeanUpdateEvent;
import weblogic.descriptor.DescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBeanHelper;
import weblogic.descriptor.internal.AbstractSchemaHelper2;
import weblogic.descriptor.internal.Munger;
import weblogic.descriptor.internal.SchemaHelper;
import weblogic.management.commo.RequiredModelMBeanWrapper;
import weblogic.management.security.RealmMBean;
import weblogic.management.security.authentication.AuthenticatorMBeanImpl;
import weblogic.utils.collections.CombinedIterator;

public class CicsAuthenticatorMBeanImpl extends AuthenticatorMBeanImpl implements CicsAuthenticatorMBean,Serializable{

    /**
     * Indexes used throughout: 2 ProviderClassName, 3 Description, 4 Version, 5 Realm, 6 Name, 7
     * CompatibilityObjectName.
     */
    private String _ProviderClassName;
    private String _Description;
    private String _Version;
    private RealmMBean _Realm;
    private String _Name;
    private String _CompatibilityObjectName;
    /**
     * Transient, so it is not serialized with the bean; every constructor rebuilds it.
     */
    private transient CicsAuthenticatorImpl _customizer;
    private static SchemaHelper2 _schemaHelper;

	/**
	 * Defaults are loaded last, after the customizer exists. A checked exception from the
	 * customizer is wrapped in UndeclaredThrowableException, and a runtime exception propagates
	 * unchanged.
	 */
	public CicsAuthenticatorMBeanImpl() {
        _initializeRootBean(getDescriptor());
        try {
            _customizer = new CicsAuthenticatorImpl(new RequiredModelMBeanWrapper(this));
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
        _initializeProperty(-1);
    }

    /**
     * Same sequence as the no-argument constructor, after the superclass has attached the bean to
     * its parent.
     */
    public CicsAuthenticatorMBeanImpl(DescriptorBean parent, int initialState) {
        super(parent,initialState);
        _initializeRootBean(getDescriptor());
        try {
            _customizer = new CicsAuthenticatorImpl(new RequiredModelMBeanWrapper(this));
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
        _initializeProperty(-1);
    }

    /**
     * The transient flag is set before the root bean is initialized, so that step already sees it.
     */
    public CicsAuthenticatorMBeanImpl(DescriptorBean parent, int initialState, boolean isTransient) {
        super( parent,initialState);
        _setTransient(isTransient);
        _initializeRootBean(getDescriptor());
        try {
            _customizer = new CicsAuthenticatorImpl(new RequiredModelMBeanWrapper(this));
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new UndeclaredThrowableException(e);
        }
        _initializeProperty(-1);
    }

    public String getProviderClassName() {
        return _ProviderClassName;
    }

    /**
     * None of the six properties is ever reported as inherited.
     */
    public boolean isProviderClassNameInherited() {
        return false;
    }

    public boolean isProviderClassNameSet() {
        return _isSet(2);
    }

    public void setProviderClassName(String value) throws InvalidAttributeValueException {
        _ProviderClassName = value;
    }

    public String getDescription() {
        return _Description;
    }

    public boolean isDescriptionInherited() {
        return false;
    }

    public boolean isDescriptionSet() {
        return _isSet(3);
    }

    public void setDescription(String value) throws InvalidAttributeValueException {
        _Description = value;
    }

    public String getVersion() {
        return _Version;
    }

    public boolean isVersionInherited() {
        return false;
    }

    public boolean isVersionSet() {
        return _isSet(4);
    }

    public void setVersion(String value) throws InvalidAttributeValueException {
        _Version = value;
    }

    /**
     * Delegates to the customizer, so the result depends on the wrapper built in the constructor.
     */
    public RealmMBean getRealm() {
        return _customizer.getRealm();
    }

    public boolean isRealmInherited() {
        return false;
    }

    public boolean isRealmSet() {
        return _isSet(5);
    }

    public void setRealm(RealmMBean realm) throws InvalidAttributeValueException {
        _Realm = realm;
    }

    public String getName() {
        return _Name;
    }

    public boolean isNameInherited() {
        return false;
    }

    public boolean isNameSet() {
        return _isSet(6);
    }

    /**
     * Surrounding spaces are trimmed and null stays null. _postSet then receives index 6 with the
     * old and new values, for example " Main " becomes "Main".
     */
    public void setName(String value) throws InvalidAttributeValueException {
        value = value == null ? null : value.trim();
        Object old = _Name;
        _Name = value;
        _postSet(6, old, value);
    }

    public String getCompatibilityObjectName() {
        return _customizer.getCompatibilityObjectName();
    }

    public boolean isCompatibilityObjectNameInherited() {
        return false;
    }

    public boolean isCompatibilityObjectNameSet() {
        return _isSet(7);
    }

    public void setCompatibilityObjectName(String value) throws InvalidAttributeValueException {
        value = value == null ? null : value.trim();
        Object old = _CompatibilityObjectName;
        _CompatibilityObjectName = value;
        _postSet(7, old, value);
    }

    public Object _getKey() {
        return super._getKey();
    }

    public void _validate() throws IllegalArgumentException {
        super._validate();
    }

    /**
     * For indexes 2 to 7, _initializeProperty restores the default and returns true, so only the
     * set flag is cleared. Any other index goes to the superclass. For example, _unSet(3) puts
     * back "Cics Authentication Provider" and marks Description unset.
     */
    protected void _unSet(int i) {
        if (!_initializeProperty(i)) super._unSet(i);
        else _markSet(i, false);
    }

    protected AbstractDescriptorBeanHelper _createHelper() {
        return new Helper(this);
    }

    public boolean _isAnythingSet() {
        return super._isAnythingSet();
    }

    /**
     * A negative index starts the switch at case 7 and falls through every case, loading all six
     * defaults and returning true. A single valid index sets just that default and breaks before
     * foundSomething changes, so the method returns true. An unknown index returns false. For
     * example, 4 sets _Version to "1.0.0" and returns true, while 9 returns false.
     */
    private boolean _initializeProperty(int propIndex) {
        boolean isRoot = propIndex < 0;
        // set to true if we find something to return
        boolean foundSomething = false;
        if (isRoot) propIndex = 7;
        try {
            switch (propIndex) {
                case 7:
                    _CompatibilityObjectName = null;
                    if (!isRoot) break;
                    foundSomething = true;
                case 3:
                    _Description = "Cics Authentication Provider";
                    if (!isRoot) break;
                    foundSomething = true;
                case 6:
                    _Name = "SampleCicsAuthenticator";
                    if (!isRoot) break;
                    foundSomething = true;
                case 2:
                    _ProviderClassName = "uk.gov.renrenex.cics.weblogic.CicsAuthenticationProviderImpl";
                    if (!isRoot) break;
                    foundSomething = true;
                case 5:
                    _Realm = null;
                    if (!isRoot) break;
                    foundSomething = true;
                case 4:
                    _Version = "1.0.0";
                    if (!isRoot) break;
                    foundSomething = true;
                    break;
                default:
                    return false;
            }
        } catch (RuntimeException re) {
            throw re;
        } catch (Exception e) {
            throw (Error) new AssertionError("Impossible Exception").initCause(e);
        }
        if (isRoot) return foundSomething;
        return !foundSomething;
    }

    /**
     * Maps XML element names to property indexes. getPropertyIndex switches on string length
     * before comparing, so "realm" (length 5) is compared only against "realm" and gives 5.
     * Unknown names, including ones of a matching length, go to the superclass.
     */
    static public class SchemaHelper2
            extends AbstractSchemaHelper2 implements SchemaHelper {
        public int getPropertyIndex(String s) {
            switch (s.length()) {
                case 4:
                    if (s.equals("name")) return 6;
                    break;
                case 5:
                    if (s.equals("realm")) return 5;
                    break;
                case 7:
                    if (s.equals("version")) return 4;
                    break;
                case 11:
                    if (s.equals("description")) return 3;
                    break;
                case 19:
                    if (s.equals("provider-class-name")) return 2;
                    break;
                case 25:
                    if (s.equals("compatibility-object-name")) return 7;
                    break;
            }
            return super.getPropertyIndex(s);
        }

        public SchemaHelper getSchemaHelper(int propIndex) {
            switch (propIndex) {
                default:
                    return super.getSchemaHelper(propIndex);
            }
        }

        public String getRootElementName() {
            // Root element name used for this bean in descriptor XML.
            return "cics-authenticatorm";
        }

        public String getElementName(int propIndex) {
            switch (propIndex) {
                case 2:
                    return "provider-class-name";
                case 3:
                    return "description";
                case 4:
                    return "version";
                case 5:
                    return "realm";
                case 6:
                    return "name";
                case 7:
                    return "compatibility-object-name";
                default:
                    return super.getElementName(propIndex);
            }
        }

        public boolean isBean(int propIndex) {
            switch (propIndex) {
                default:
                    return super.isBean(propIndex);
            }
        }

    }

    /**
     * Supplies the descriptor framework with this bean's property names, hash, diff, copy and
     * update rules. It keeps a typed reference to the bean it serves.
     */
    protected static class Helper extends AuthenticatorMBeanImpl.Helper {

        private CicsAuthenticatorMBeanImpl bean;

        protected Helper(CicsAuthenticatorMBeanImpl bean) {
            super(bean);
            this.bean = bean;
        }

        public String getPropertyName(int propIndex) {
            switch (propIndex) {
                case 2:
                    return "ProviderClassName";
                case 3:
                    return "Description";
                case 4:
                    return "Version";
                case 5:
                    return "Realm";
                case 6:
                    return "Name";
                case 7:
                    return "CompatibilityObjectName";
                default:
                    return super.getPropertyName(propIndex);
            }
        }

        /**
         * Property names here are the capitalised counterparts of SchemaHelper2's element names
         * and map to the same indexes.
         */
        public int getPropertyIndex(String propName) {
            if (propName.equals("CompatibilityObjectName"))
                return 7;
            else if (
            propName.
            equals("Description"))
                return 3;
            else if (
            propName.equals("Name"))
                return 6;
            else if (
            propName.
            equals("ProviderClassName"))
                return 2;
            else if (
            propName.equals("Realm"))
                return 5;
            else if (
            propName.
            equals("Version"))
                return 4;
            else
                return super.getPropertyIndex(propName);
        }

        /**
         * The iterator list is empty, so no child beans are reported.
         */
        public Iterator getChildren() {
            ArrayList<Iterator> iters = new ArrayList<Iterator>();
            return new CombinedIterator(iters);
        }

        /**
         * The superclass value, when non-zero, leads the string. Then each set property appends
         * its name and value, and the CRC32 of the result is returned. For example, with a
         * superclass value of 0 and only Name set to "Main", the checksum is taken over
         * "NameMain". Unset properties contribute nothing.
         */
        protected long computeHashValue(CRC32 crc) {
            try {
                StringBuffer buf = new StringBuffer();
                long superValue = super.computeHashValue(crc);
                if (superValue != 0)
                    buf.append(String.valueOf(superValue));
                if (bean.isCompatibilityObjectNameSet())
                    buf.append("CompatibilityObjectName").append(String.valueOf(bean.getCompatibilityObjectName()));
                if (bean.isDescriptionSet())
                    buf.append("Description").append(String.valueOf(bean.getDescription()));
                if (bean.isNameSet())
                    buf.append("Name").append(String.valueOf(bean.getName()));
                if (bean.isProviderClassNameSet())
                    buf.append("ProviderClassName").append(String.valueOf(bean.getProviderClassName()));
                if (bean.isRealmSet())
                    buf.append("Realm").append(String.valueOf(bean.getRealm()));
                if (bean.isVersionSet())
                    buf.append("Version").append(String.valueOf(bean.getVersion()));
                crc.update(buf.toString().getBytes());
                return crc.getValue();
            } catch (Exception e) {
                throw (Error) new AssertionError("Impossible Exception").initCause(e);
            }
        }

        /**
         * After the superclass diff, only CompatibilityObjectName and Name are compared. The cast
         * throws ClassCastException if the other bean is a different type.
         */
        protected void computeDiff(AbstractDescriptorBean abstractDescriptorBean) {
            try {
                super.computeDiff(abstractDescriptorBean);
                CicsAuthenticatorMBeanImpl otherTyped = (CicsAuthenticatorMBeanImpl) abstractDescriptorBean;
                computeDiff(
                        "CompatibilityObjectName",
                        bean.getCompatibilityObjectName(),
                        otherTyped.getCompatibilityObjectName(),
                        false
                );
                computeDiff("Name", bean.getName(), otherTyped.getName(), false);
            } catch (Exception e) {
                throw (Error) new AssertionError("Impossible Exception").initCause(e);
            }
        }

        /**
         * Derived updates are ignored. Name copies the proposed value onto the original bean and
         * CompatibilityObjectName only adjusts its set state. Description, ProviderClassName,
         * Realm and Version are consumed without change, so none of these six names reaches the
         * superclass.
         */
        protected void applyPropertyUpdate(BeanUpdateEvent event, BeanUpdateEvent.PropertyUpdate update) {
            try {
                CicsAuthenticatorMBeanImpl originalBean = (CicsAuthenticatorMBeanImpl) event.getSourceBean();
                CicsAuthenticatorMBeanImpl proposedBean = (CicsAuthenticatorMBeanImpl) event.getProposedBean();
                String propName = update.getPropertyName();
                if (update.isDerivedUpdate())
                    return;
                if (propName.equals("CompatibilityObjectName"))
                    originalBean._conditionalUnset(update.isUnsetUpdate(), 7);
                else if (propName.equals("Description"))
                    ;
                else if (propName.
                        equals("Name"))
                {
                    originalBean.setName(proposedBean.getName());
                    originalBean._conditionalUnset(update.isUnsetUpdate(), 6);
                } else if (propName.
                        equals("ProviderClassName"))
                    ;
                else if (propName.equals("Realm"))
                    ;
                else if (propName.equals("Version"))
                    ;
                else {
                    super.applyPropertyUpdate(event, update);
                }
            } catch (RuntimeException re) {
                throw re;
            } catch (Exception e) {
                throw (Error) new AssertionError("Impossible Exception").initCause(e);
            }
        }

        /**
         * Name is copied only when it is set and not listed in excludeProps; a null excludeProps
         * excludes nothing.
         */
        protected AbstractDescriptorBean finishCopy(AbstractDescriptorBean abstractDescriptorBean, boolean diffsOnly, List excludeProps) {
            try {
                CicsAuthenticatorMBeanImpl copy = (CicsAuthenticatorMBeanImpl) abstractDescriptorBean;
                super.finishCopy(copy, diffsOnly, excludeProps);
                if ((excludeProps == null
                        || !excludeProps.contains("CompatibilityObjectName")) && this.bean.isCompatibilityObjectNameSet())
                    ;
                if ((excludeProps == null
                        || !excludeProps.contains("Name")) && this.bean.isNameSet())
                    copy.setName(this.bean.getName());
                return copy;
            } catch (RuntimeException re) {
                throw re;
            } catch (Exception e) {
                throw (Error) new AssertionError("Impossible Exception").initCause(e);
            }
        }

        /**
         * The realm searched is the one the customizer returns.
         */
        protected void inferSubTree(Class clazz, Object finder) {
            super.inferSubTree(clazz, finder);
            
            inferSubTree(bean.getRealm(), clazz, finder);
        } // end of inferSubTree

    } //Helper

    // The schema helper object for this bean
    public Munger.SchemaHelper _getSchemaHelper()
    {
        return null;
    }

    public String _getElementName(int propIndex) {
        // Element names come from the shared SchemaHelper2, so index 6 gives "name".
        return _getSchemaHelper2().getElementName(propIndex);
    }

    protected  String getTargetNamespace(){
        return "http://xmlns.oracle.com/weblogic/security/extension";
    }

    public SchemaHelper _getSchemaHelper2()
    {
        // Created on the first call and then shared by every instance through the static field.
        if  (_schemaHelper == null) { _schemaHelper = new SchemaHelper2(); }
        return _schemaHelper;
    }
    /**
     * Must match the interface name that the BeanInfo records.
     */
    public String wls_getInterfaceClassName() { return
            "uk.gov.renrenex.cics.weblogic.CicsAuthenticatorMBean"; }

}
