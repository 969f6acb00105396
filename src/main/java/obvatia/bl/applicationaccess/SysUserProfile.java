package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Language;
import obvatia.bl.plant.Employee;

import java.sql.Timestamp;
import java.util.List;

/**
 * <p>
 * <code>SysUserProfile</code> stores the system user information like id, name,
 * password,user group and other necessary information.
 * </p>
 */

public class SysUserProfile extends PersistentObject 
{

	public static final String ABSADM_USER = "ABSADM";
	
	public static final String ACTIVE = "active";
	
	/**
	 * Unlike the constants below, this value is a dotted form with a "usergroup." prefix.
	 */
	public static final String USERGROUP_ID = "usergroup.USERGROUP_ID";
	
	/**
	 * From here to ACHAUTHORISED, each constant holds its own name as text, except DOMAINUSER,
	 * whose value is "DomainUser".
	 */
	public static final String MAYCHANGEDELIVERYWO = "MAYCHANGEDELIVERYWO";
	
	public static final String MAYCHANGEDELIVERYSN = "MAYCHANGEDELIVERYSN";
	
	public static final String MAYCHANGESTOCKROOMFORWO = "MAYCHANGESTOCKROOMFORWO";
	
	public static final String MAYCHANGESTOCKROOMFORMO = "MAYCHANGESTOCKROOMFORMO";
	
	public static final String MAYCHANGEPRIORITYFORWO = "MAYCHANGEPRIORITYFORWO";
	
	public static final String WEIGHTOVERRIDE = "WEIGHTOVERRIDE";
	
	public static final String MAYUNDOSTOCKRECEPTION = "MAYUNDOSTOCKRECEPTION";
	
	public static final String DEBUGONSERVER = "DEBUGONSERVER";
	
	public static final String PRICERATIFICATION = "PRICERATIFICATION";
	
	public static final String DOMAINUSER = "DomainUser";
	
	public static final String OVERRIDEPREQOTHERUSERS = "OVERRIDEPREQOTHERUSERS";
	
	public static final String UPDATEDBYSYSTEMUSER_ID = "UPDATEDBYSYSTEMUSER_ID";
	
	public static final String TIMESTAMP = "TIMESTAMP";
	
	public static final String ACHAUTHORISED = "ACHAUTHORISED";
	
  public static final int ABSADM_GROUP_ID = -999;
  
  public static final String USERNAME_FOR_SERVER_SESSION = "Server";

  /************weightOverride constants *********************************/
  public static final int WEIGHT_OVERRIDE_NOT_APPLICABLE            = 0;
  public static final int WEIGHT_OVERRIDE_AUTHORIZED_TO_APPROVE     = 1;

  /************OOS Allowed constants for SysUserProfile*****************/
	
	public static final int OOSALLOWED_NOT_AUTHORIZED          = 0;
	
	public static final int OOSALLOWED_AUTHORIZED_TO_MARK_OOS   = 1;
	
	public static final int OOSALLOWED_AUTHORIZED_TO_UNMARK_OOS = 2;
	
	public static final int OOSALLOWED_AUTHORIZED_BOTH          = 3;
	
	/************End of OOS Allowed constants* *****************************/
	
	
	/*************Price ratification fields** *****************************/
	
	public static final int PRICE_NO_RATIFICATION   =0;
	
	public static final int PRICE_ENTER_ONLY  = 1;
	
	public static final int PRICE_RATIFY_ONLY = 2;
	
	public static final int PRICE_ENTER_AND_RATIFY =3;
	
	/*************End of Price ratification fields**************************/
	
	
	public static final int OVERRIDEPREQOTHERUSERS_NOT_AUTHORIZED   = 0;
	public static final int OVERRIDEPREQOTHERUSERS_AUTHORIZED   = 1;
	
	

  private UserGroup userGroup;

  private Language language;

  private String name;

  private String fullName;

  private String password;

  private boolean active;

  private boolean sysadmin;

  private String remark;

  private boolean singleTaskSysUser;

  private boolean contactManagerFullRights;
  
  private boolean creditCardAuthorised;
  
  private boolean achInfoAccessAllowed;

  private boolean showcontactlogin;

  private Timestamp lastLoginTimeStamp;

  private Timestamp passwordChangeTimeStamp;

  private boolean lockedOut;
  
  private Workstation lastLoginWorkStation;

  private ApplicationServer lastLoginAppServer;

  private Timestamp lastIncorrectLoginTimeStamp;

  /**
   * A short, so the stored count cannot go above 32767. The setter stores whatever short it is
   * given.
   */
  private short incorrectLoginsSincePwChange;

  private long loggedIn;

  private short passwordExpires;

  private boolean changePasswordNexLogin;

  private Employee employee;
  
  private boolean mayChangeDeliveryWO;
  
  private boolean mayChangeDeliverySN;
  
  private boolean mayChangeStockroomForWO;
  
  private boolean mayChangeStockroomForMO;
  
  private boolean mayChangePriorityForWO;
  
  /**
   * Holds a WEIGHT_OVERRIDE_* value, which is 0 or 1 among the defined constants, but
   * setWeightOverride accepts any int.
   */
  private int weightOverride;
  
  private boolean mayUndoStockReception;
  
  private boolean mayDebugAndMaintainServer;

  private List<UserAccessRightsList> generalAccessRightsList;
  
  private List<RestResourceUser> restResources;

  private boolean mayRunDBScripts;
  
  /**
   * Holds an OOSALLOWED_* value. OOSALLOWED_AUTHORIZED_BOTH (3) equals
   * OOSALLOWED_AUTHORIZED_TO_MARK_OOS (1) | OOSALLOWED_AUTHORIZED_TO_UNMARK_OOS (2). setOosAllowed
   * stores any int without a range check.
   */
  private int oosAllowed;
  
  /**
   * Holds a PRICE_* value. PRICE_ENTER_AND_RATIFY (3) equals PRICE_ENTER_ONLY (1) |
   * PRICE_RATIFY_ONLY (2). setRatificationAuthorization stores any int without a range check.
   */
  private int ratificationAuthorization;
  
  private String domainUser;
  
  /**
   * Holds an OVERRIDEPREQOTHERUSERS_* value (0 or 1). It is a plain int, so other values pass
   * through the setter unchanged.
   */
  private int overridePreqOtherUsers;
  
  private long updatedBySystemUserID;
  
  private boolean manageLicenses;


    /** holds all system user specific app defaults*/
    private SystemUserAppDefaults systemUserAppDefaults;


 /** Marks the profile used for the server's own session; this is not a normal user */
  private boolean serverSession = false;

  private boolean existBIUserAccessRecords;

  /** The system user is connected to an existing BI user */
  private boolean connectExistingBIUserToSystemUser;

  private BIUserAccess biUserAccess;

  public SysUserProfile() {
    // Delegates to the id constructor, so a profile built without an id gets the same defaults,
    // with id -1.
    this(-1);
  }

  /**
   * Creates a new instance of <code>SysUserProfile</code> with the given id
   * and fills it with default values.
   * 
   * @param id the id of this <code>SysUserProfile</code>
   */
  public SysUserProfile(long id) {
    super(id);
    // Runs after super(id) and after this class's field initializers, so the values set in
    // fillDefaultValues are the ones a new profile starts with. Any field that fillDefaultValues
    // leaves out keeps its Java default of false, 0 or null.
    fillDefaultValues();
  }

  
  /**
   * Returns the same value as getID(). No separate object id is stored.
   */
  public long getObjectID() {
    return getID();
  }

  /**
   * This method returns the name of this <code>SysUserProfile</code>.
   * 
   * @return the name of this <code>SysUserProfile</code>
   */

  public String getName() {
    return name;
  }

  /**
   * This method sets the name of this <code>SysUserProfile</code>.
   * 
   * @param name of this <code>SysUserProfile</code>
   */

  public void setName(String name) {
    this.name = name;
  }

  /**
   * This method returns the full name of this <code>SysUserProfile</code>.
   * 
   * @return the full name of this <code>SysUserProfile</code>
   */

  public String getFullName() {
    return fullName;
  }

  /**
   * This method sets the full name of this <code>SysUserProfile</code>.
   * 
   * @param fullName of this <code>SysUserProfile</code>
   */

  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  /**
   * This method returns the password of this <code>SysUserProfile</code>.
   * 
   * @return the password of this <code>SysUserProfile</code>
   */

  public String getPassword() {
    return password;
  }

  /**
   * This method sets the password of this <code>SysUserProfile</code>.
   * 
   * @param password of this <code>SysUserProfile</code>
   */

  public void setPassword(String password) {
    // Stored exactly as passed. This class only masks it in toString.
    this.password = password;
  }

  /**
   * This method returns the remark for this <code>SysUserProfile</code>.
   * 
   * @return the remark for this <code>SysUserProfile</code>
   */

  public String getRemark() {
    return remark;
  }

  /**
   * This method sets the remark of this <code>SysUserProfile</code>.
   * 
   * @param remark of this <code>SysUserProfile</code>
   */

  public void setRemark(String remark) {
    this.remark = remark;
  }

  /**
   * This method returns the language for this <code>SysUserProfile</code>.
   * 
   * @return the language of this <code>SysUserProfile</code>
   */

  public Language getLanguage() {
    return language;
  }

  /**
   * This method sets the language of this <code>SysUserProfile</code>.
   * 
   * @param language of this <code>SysUserProfile</code>
   */
  public void setLanguage(Language language) {
    this.language = language;
  }

  /**
   * This method returns the userGroup for this <code>SysUserProfile</code>.
   * 
   * @return the userGroup of this <code>SysUserProfile</code>
   */
  public UserGroup getUserGroup() {
    return userGroup;
  }

  /**
   * This method sets the userGroup of this <code>SysUserProfile</code>.
   * 
   * @param userGroup of this <code>SysUserProfile</code>
   */

  public void setUserGroup(UserGroup userGroup) {
    this.userGroup = userGroup;
  }

  /**
   * This method returns the active for this <code>SysUserProfile</code>.
   * 
   * @return the active for this <code>SysUserProfile</code>
   */

  public boolean isActive() {
    return active;
  }

  /**
   * This method sets if this <code>SysUserProfile</code> is active.
   * 
   * @param active of this <code>SysUserProfile</code>
   */

  public void setActive(boolean active) {
    this.active = active;
  }

  /**
   * This method returns the boolean for sysadmin for this <code>SysUserProfile</code>.
   * 
   * @return the boolean for sysadmin of this <code>SysUserProfile</code>
   */

  public boolean isSysadmin() {
    return sysadmin;
  }

  /**
   * This method sets sysadmin for this <code>SysUserProfile</code>.
   * 
   * @param sysadmin of this <code>SysUserProfile</code>
   */

  public void setSysadmin(boolean sysadmin) {
    this.sysadmin = sysadmin;
  }

  /**
   * This method returns the boolean for singleTaskSysUser for this <code>SysUserProfile</code>.
   * 
   * @return the boolean for singleTaskSysUser of this <code>SysUserProfile</code>
   */

  public boolean isSingleTaskSysUser() {
    return singleTaskSysUser;
  }

  /**
   * This method sets the singleTaskSysUser for this <code>SysUserProfile</code>.
   * 
   * @param singleTaskSysUser of this <code>SysUserProfile</code>
   */

  public void setSingleTaskSysUser(boolean singleTaskSysUser) {
    this.singleTaskSysUser = singleTaskSysUser;
  }

  /**
   * This method returns the boolean for contactManagerFullRights for this
   * <code>SysUserProfile</code>.
   * 
   * @return the boolean for contactManagerFullRights of this
   *         <code>SysUserProfile</code>
   */

  public boolean isContactManagerFullRights() {
    return contactManagerFullRights;
  }

  /**
   * This method sets the contactManagerFullRights for this
   * <code>SysUserProfile</code>.
   * 
   * @param contactManagerFullRights of this <code>SysUserProfile</code>
   */

  public void setContactManagerFullRights(boolean contactManagerFullRights) {
    this.contactManagerFullRights = contactManagerFullRights;
  }
  
  /**
   * This method sets the creditCardAuthorised for this <code>SysUserProfile</code>.
   * 
   * @param creditCardAuthorised of this <code>SysUserProfile</code>
   */
  public void setCreditCardAuthorised(boolean creditCardAuthorised) {
	  this.creditCardAuthorised = creditCardAuthorised;
  }
	  
  /**
   * This method returns TRUE if user is authorized to access credit card information
   * and FALSE if user is not authorized.
   * 
   * @return the boolean for creditCardAuthorised for this
   * <code>SysUserProfile</code>.
   */
  public boolean isCreditCardAuthorised() {
	return creditCardAuthorised;
  }
  
  /**
   * This method sets the achInfoAccessAllowed for this <code>SysUserProfile</code>.
   * 
   * @param achInfoAccessAllowed of this <code>SysUserProfile</code>
   */
  public void setAchInfoAccessAllowed(boolean achInfoAccessAllowed) {
	  this.achInfoAccessAllowed = achInfoAccessAllowed;
  }
  
  /**
   * This method returns TRUE if user is authorized to access ACH information
   * and FALSE if user is not authorized.
   * 
   * @return the boolean for achInfoAccessAllowed for this
   * <code>SysUserProfile</code>.
   */
  public boolean isAchInfoAccessAllowed() {
	return achInfoAccessAllowed;
  }

  /**
   * This method sets the showcontactlogin for this <code>SysUserProfile</code>.
   * 
   * @param showcontactlogin of this <code>SysUserProfile</code>
   */

  public void setShowContactAtLogin(boolean showcontactlogin) {
    this.showcontactlogin = showcontactlogin;
  }

  /**
   * This method returns the boolean for showcontactlogin for this
   * <code>SysUserProfile</code>.
   * 
   * @return the boolean for showcontactlogin of this
   *         <code>SysUserProfile</code>
   */

  public boolean isShowContactAtLogin() {
    return showcontactlogin;
  }

  /**
   * This method returns the lastLoginTimeStamp for this <code>SysUserProfile</code>.
   * 
   * @return the lastLoginTimeStamp of this <code>SysUserProfile</code>
   */
  public Timestamp getLastLoginTimeStamp() {
    return lastLoginTimeStamp;
  }

  /**
   * This method sets the lastLoginTimeStamp of this <code>SysUserProfile</code>.
   * 
   * @param lastLoginTimeStamp of this <code>SysUserProfile</code>
   */

  public void setLastLoginTimeStamp(Timestamp lastLoginTimeStamp) {
    this.lastLoginTimeStamp = lastLoginTimeStamp;
  }

  /**
   * This method returns the changePasswordNexLogin for this
   * <code>SysUserProfile</code>.
   * 
   * @return the changePasswordNexLogin of this <code>SysUserProfile</code>
   */

  public boolean isChangePasswordNexLogin() {
    return changePasswordNexLogin;
  }

  /**
   * This method sets the changePasswordNexLogin of this
   * <code>SysUserProfile</code>.
   * 
   * @param changePasswordNexLogin of this <code>SysUserProfile</code>
   */

  public void setChangePasswordNexLogin(boolean changePasswordNexLogin) {
    this.changePasswordNexLogin = changePasswordNexLogin;

  }

  /**
   * This method returns the passwordExpires for this <code>SysUserProfile</code>.
   * 
   * @return the passwordExpires of this <code>SysUserProfile</code>
   */

  public short getPasswordExpires() {
    return passwordExpires;
  }

  /**
   * This method sets the passwordExpires of this <code>SysUserProfile</code>.
   * 
   * @param passwordExpires of this <code>SysUserProfile</code>
   */

  public void setPasswordExpires(short passwordExpires) {
    this.passwordExpires = passwordExpires;
  }

  /**
   * This method returns the loggedIn for this <code>SysUserProfile</code>.
   * 
   * @return the loggedIn of this <code>SysUserProfile</code>
   */

  public long getLoggedIn() {
    return loggedIn;
  }

  /**
   * This method sets the loggedIn of this <code>SysUserProfile</code>.
   * 
   * @param loggedIn of this <code>SysUserProfile</code>
   */

  public void setLoggedIn(long loggedIn) {
    this.loggedIn = loggedIn;
  }

  /**
   * This method returns the incorrectLoginsSincePwChange for this
   * <code>SysUserProfile</code>.
   * 
   * @return the incorrectLoginsSincePwChange of this <code>SysUserProfile</code>
   */

  public short getIncorrectLoginsSincePwChange() {
    return incorrectLoginsSincePwChange;
  }

  /**
   * This method sets the incorrectLoginsSincePwChange of this
   * <code>SysUserProfile</code>.
   * 
   * @param incorrectLoginsSincePwChange of this <code>SysUserProfile</code>
   */

  public void setIncorrectLoginsSincePwChange(short incorrectLoginsSincePwChange) {
    this.incorrectLoginsSincePwChange = incorrectLoginsSincePwChange;
  }

  /**
   * This method returns the lastIncorrectLoginTimeStamp for this
   * <code>SysUserProfile</code>.
   * 
   * @return the lastIncorrectLoginTimeStamp of this <code>SysUserProfile</code>
   */

  public Timestamp getLastIncorrectLoginTimeStamp() {
    return lastIncorrectLoginTimeStamp;
  }

  /**
   * This method sets the lastIncorrectLoginTimeStamp of the
   * <code>SysUserProfile</code>.
   * 
   * @param lastIncorrectLoginTimeStamp of this <code>SysUserProfile</code>
   */

  public void setLastIncorrectLoginTimeStamp(Timestamp lastIncorrectLoginTimeStamp) {
    this.lastIncorrectLoginTimeStamp = lastIncorrectLoginTimeStamp;
  }

  /**
   * This method returns the lastLoginAppServer for this
   * <code>SysUserProfile</code>.
   * 
   * @return the lastLoginAppServer of this
   *         <code>SysUserProfile</code>
   */

  public ApplicationServer getLastLoginAppServer() {
    return lastLoginAppServer;
  }

  /**
   * This method sets the lastLoginAppServer of the
   * <code>SysUserProfile</code>.
   * 
   * @param lastLoginAppServer
   *          of this <code>SysUserProfile</code>
   */

  public void setLastLoginAppServer(ApplicationServer lastLoginAppServer) {
    this.lastLoginAppServer = lastLoginAppServer;
  }

  /**
   * This method returns the lastLoginWorkStation for this
   * <code>SysUserProfile</code>.
   * 
   * @return the lastLoginWorkStation of this <code>SysUserProfile</code>
   */

  public Workstation getLastLoginWorkStation() {
    return lastLoginWorkStation;
  }

  /**
   * This method sets the lastLoginWorkStation of the
   * <code>SysUserProfile</code>.
   * 
   * @param lastLoginWorkStation
   *          of this <code>SysUserProfile</code>
   */

  public void setLastLoginWorkStation(Workstation lastLoginWorkStation) {
    this.lastLoginWorkStation = lastLoginWorkStation;
  }
  
  
  /**
   * This method returns the LockedOut flag for this
   * <code>SysUserProfile</code>.
   * 
   * @return the LockedOut flag of this <code>SysUserProfile</code>
   */

  public boolean isLockedOut() {
    return lockedOut;
  }

  /**
   * This method sets the LockedOut flag of the
   * <code>SysUserProfile</code>.
   * 
   * @param lockedOut
   *          of this <code>SysUserProfile</code>
   */

  public void setLockedOut(boolean lockedOut) {
    this.lockedOut = lockedOut;
  }
  
 /**
   * This method returns the passwordChangeTimeStamp for this
   * <code>SysUserProfile</code>.
   * 
   * @return the passwordChangeTimeStamp of this <code>SysUserProfile</code>
   * 
   */

  public Timestamp getPasswordChangeTimeStamp() {
    return passwordChangeTimeStamp;
  }

  /**
   * This method sets the passwordChangeTimeStamp of this
   * <code>SysUserProfile</code>.
   * 
   * @param passwordChangeTimeStamp
   *          of this <code>SysUserProfile</code>
   */

  public void setPasswordChangeTimeStamp(Timestamp passwordChangeTimeStamp) {
    this.passwordChangeTimeStamp = passwordChangeTimeStamp;
  }

  /**
   * Second accessor pair for showcontactlogin. It reads and writes the same field as
   * isShowContactAtLogin and setShowContactAtLogin, so each pair sees the other's changes.
   * toString uses this getter.
   */
  public boolean isShowcontactlogin() {
    return showcontactlogin;
  }

  public void setShowcontactlogin(boolean showcontactlogin) {
    this.showcontactlogin = showcontactlogin;
  }

  /**
   * This method returns the Employee for this <code>SysUserProfile</code>.
   * 
   * @return the employee of this <code>SysUserProfile</code>
   */

  public Employee getEmployee() {
    return employee;
  }

  /**
   * This method sets the employee of this <code>SysUserProfile</code>.
   * 
   * @param employee
   * 
   */
  public void setEmployee(Employee employee) {
    this.employee = employee;
  }

  /**
   * Sets the default values for a <code>SysUserProfile</code>.
   */

  @Override
  public void fillDefaultValues() {
    
	// Language, user group and employee start as new empty objects rather than null, so their
	// getters return non-null until a setter passes null. toString still checks for null because
	// the setters accept it.
	language = new Language();
	userGroup = new UserGroup();
	// Name, full name, password and remark start as "", so they are non-null on a new profile.
	// domainUser is not set here and starts as null.
	name = "";
	fullName = "";
	password = "";
    active=true;	
	sysadmin= false;
	remark="";
	// singleTaskSysUser, contactManagerFullRights and showcontactlogin default to true. The credit
	// card and ACH flags default to false.
	singleTaskSysUser=true;
    contactManagerFullRights=true;
    creditCardAuthorised=false;
    showcontactlogin=true;
    // These timestamps, the last workstation and the last application server start as null and
    // stay null until set, so readers must check for null as toString does.
    lastLoginTimeStamp=null;
    achInfoAccessAllowed=false;
    passwordChangeTimeStamp=null;
    lockedOut=false;
    lastLoginWorkStation=null;
    lastLoginAppServer=null;
    lastIncorrectLoginTimeStamp=null;
    incorrectLoginsSincePwChange=0;
    loggedIn=0;
    passwordExpires=0;
    changePasswordNexLogin=false;
    employee = new Employee();
    // The field initializer also sets this. Resetting it here clears the flag when
    // fillDefaultValues runs on an object that is already in use.
    serverSession = false;
    // Starts at WEIGHT_OVERRIDE_NOT_APPLICABLE (0).
    weightOverride = WEIGHT_OVERRIDE_NOT_APPLICABLE;
    
    mayDebugAndMaintainServer = false;
    // A new profile may run DB scripts by default, while mayDebugAndMaintainServer starts false.
    // Neither flag is derived from the other.
    mayRunDBScripts = true;

    // Starts at OVERRIDEPREQOTHERUSERS_NOT_AUTHORIZED (0).
    overridePreqOtherUsers = OVERRIDEPREQOTHERUSERS_NOT_AUTHORIZED;
    // 0 until setUpdatedBySystemUserID is called.
    updatedBySystemUserID = 0;

    // Null until setSystemUserAppDefaults is called, so getSystemUserAppDefaults may return null.
    systemUserAppDefaults = null;

    // fillDefaultValues does not reset the mayChange* flags, mayUndoStockReception, oosAllowed,
    // ratificationAuthorization, domainUser, manageLicenses, existBIUserAccessRecords,
    // biUserAccess or either list. On a new object these are false, 0 or null, so oosAllowed is
    // OOSALLOWED_NOT_AUTHORIZED and ratificationAuthorization is PRICE_NO_RATIFICATION. A second
    // call on a used object leaves their current values in place.
    connectExistingBIUserToSystemUser = false;
    
  }

  
  public void setServerSession(boolean serverSession) {
    this.serverSession = serverSession;
  }

  
  public boolean isServerSession() {
    return serverSession;
  }
  
  
  public boolean isMayChangeDeliveryWO() {
   return mayChangeDeliveryWO;
 }

 
 public void setMayChangeDeliveryWO(boolean mayChangeDeliveryWO_) {
   this.mayChangeDeliveryWO = mayChangeDeliveryWO_;
 } 
 
 
 public boolean isMayChangeDeliverySN() {
   return mayChangeDeliverySN;
 }

 
 public void setMayChangeDeliverySN(boolean mayChangeDeliverySN) {
   this.mayChangeDeliverySN = mayChangeDeliverySN;
 } 
 
 
 public boolean isMayChangeStockroomForWO() {
   return mayChangeStockroomForWO;
 }

 public void setMayChangeStockroomForWO(boolean mayChangeStockroomForWO) {
   this.mayChangeStockroomForWO = mayChangeStockroomForWO;
 } 

 public boolean isMayChangeStockroomForMO() {
	   return mayChangeStockroomForMO;
	 }

	 public void setMayChangeStockroomForMO(boolean mayChangeStockroomForMO) {
	   this.mayChangeStockroomForMO = mayChangeStockroomForMO;
	 } 

 
 public void setMayChangePriorityForWO(boolean mayChangePriorityForWO_) {
   this.mayChangePriorityForWO = mayChangePriorityForWO_;
 }


 public boolean isMayChangePriorityForWO() {
   return mayChangePriorityForWO;
 } 

 public void setWeightOverride(int weightOverride) {
   this.weightOverride = weightOverride;
 }
 
 public int getWeightOverride() {
   return weightOverride;
 }

 public void setMayUndoStockReception(boolean mayUndoStockReception) {
   this.mayUndoStockReception = mayUndoStockReception;
 }


 public boolean isMayUndoStockReception() {
   return mayUndoStockReception;
 } 
 
 
 public void setMayDebugAndMaintainServer(boolean mayDebugAndMaintainServer_) {
    this.mayDebugAndMaintainServer = mayDebugAndMaintainServer_;
  }


  public boolean isMayDebugAndMaintainServer() {
    return mayDebugAndMaintainServer;
  }


  /**
   * Keeps the caller's list reference, not a copy, so later changes to that list show through this
   * profile. The list is null until set, because fillDefaultValues does not touch it.
   */
  public void setGeneralAccessRightsList(List<UserAccessRightsList> generalAccessRightsList_) {
      this.generalAccessRightsList = generalAccessRightsList_;
  }


  /**
   * Returns the stored list itself, so changes made through it alter this profile's list.
   */
  public List<UserAccessRightsList> getGeneralAccessRightsList() {
      return generalAccessRightsList;
  }


  public void setMayRunDBScripts(boolean mayRunDBScripts_) {
    this.mayRunDBScripts = mayRunDBScripts_;
  }


  public boolean isMayRunDBScripts() {
    return mayRunDBScripts;
  }


 
 public void setOosAllowed(int oosAllowed) {
   this.oosAllowed = oosAllowed;
 }

 public int getOosAllowed() {
   return oosAllowed;
 } 

  public int getRatificationAuthorization() {
	return ratificationAuthorization;
  }

  public void setRatificationAuthorization(int ratificationAuthorization) {
	this.ratificationAuthorization = ratificationAuthorization;
  }

  public String getDomainUser() {
	return domainUser;
  }

  public void setDomainUser(String domainUser) {
	this.domainUser = domainUser;
  }
	 
	 
  public int getOverridePreqOtherUsers() {
    return overridePreqOtherUsers;
  }

  public void setOverridePreqOtherUsers(int overridePreqOtherUsers) {
    this.overridePreqOtherUsers = overridePreqOtherUsers;
  }


  public long getUpdatedBySystemUserID() {
    return updatedBySystemUserID;
  }

  public void setUpdatedBySystemUserID(long updatedBySystemUserID) {
    this.updatedBySystemUserID = updatedBySystemUserID;
  }


  public boolean isManageLicenses() {
    return manageLicenses;
  }

  public void setManageLicenses(boolean manageLicenses) {
    this.manageLicenses = manageLicenses;
  }


    public SystemUserAppDefaults getSystemUserAppDefaults() {
        return systemUserAppDefaults;
    }

    /**
     * sets the appdef - a SystemUserAppDefaults for a user
     * @param systemUserAppDefaults SystemUserAppDefaults
     */
    public void setSystemUserAppDefaults(SystemUserAppDefaults systemUserAppDefaults) {
        this.systemUserAppDefaults = systemUserAppDefaults;
    }

    public boolean isExistBIUserAccessRecords() {
        return existBIUserAccessRecords;
    }

    public void setExistBIUserAccessRecords(boolean existBIUserAccessRecords) {
        this.existBIUserAccessRecords = existBIUserAccessRecords;
    }


    public BIUserAccess getBiUserAccess() {
        return biUserAccess;
    }

    public void setBiUserAccess(BIUserAccess biUserAccess) {
        this.biUserAccess = biUserAccess;
    }


    public boolean isConnectExistingBIUserToSystemUser() {
        return connectExistingBIUserToSystemUser;
    }

    public void setConnectExistingBIUserToSystemUser(boolean connectExistingBIUserToSystemUser) {
        this.connectExistingBIUserToSystemUser = connectExistingBIUserToSystemUser;
    }


    public List<RestResourceUser> getRestResources() {
        return restResources;
    }

    /**
     * Keeps the reference as given, like the general access rights list. It is null until set.
     */
    public void setRestResources(List<RestResourceUser> restResources) {
        this.restResources = restResources;
    }


    /**
   * This method creates a string representation for the
   * <code>SysUserProfile</code> object. The password is masked.
   * 
   * @return a string representation of the <code>SysUserProfile</code> object.
   */
  @Override
  public String toString() {
    // The password itself is never written. A null password prints as "null", and any other value,
    // even "", prints as "****". Workstation, application server and employee show only their id.
    // Language and user group use their own toString. systemUserAppDefaults is concatenated
    // directly, so it prints "null" when unset. The output leaves out the mayChange* flags,
    // mayUndoStockReception, oosAllowed, ratificationAuthorization, domainUser, manageLicenses,
    // both lists, and every BI field except connectExistingBIUserToSystemUser.
    return "[SysUserProfile id = " + String.valueOf(this.getID()) + " language " + ((getLanguage() != null) ? getLanguage().toString() : "null")
        + "\tuserGroup = " + ((getUserGroup() != null) ? getUserGroup().toString() : "null") + "\tname = " + getName()+ "\tfullName = "
        + getFullName()+ "\tpassword = " + ((getPassword() != null) ? "****" : "null") + "\tactive = " + isActive() + "\tsysadmin = " + isSysadmin() + "\tremark = " + getRemark()
        + "\tsingleTaskSysUser = " + isSingleTaskSysUser() + "\tcontactManagerFullRights = " + isContactManagerFullRights() 
        + "\tcreditCardAuthorised = " + isCreditCardAuthorised() 
        + "\tshowcontactlogin = " + isShowcontactlogin()
        + "\tlastLoginTimeStamp = "
        + ((getLastLoginTimeStamp() != null) ? getLastLoginTimeStamp().toString() : "null") + "\tachInfoAccessAllowed = " + isAchInfoAccessAllowed()
        + "\tpasswordChangeTimeStamp = "
        + ((getPasswordChangeTimeStamp() != null) ? getPasswordChangeTimeStamp().toString() : "null")
        + "\tlockedOut = " + isLockedOut() + "\tlastLoginWorkStation = "
        + ((getLastLoginWorkStation() != null) ? String.valueOf(getLastLoginWorkStation().getID()) : "null") 
        + "\tlastLoginAppServer = "
        + ((getLastLoginAppServer() != null) ? String.valueOf(getLastLoginAppServer().getID()) : "null")
        + "\tlastIncorrectLoginTimeStamp = "
        + ((getLastIncorrectLoginTimeStamp() != null) ? getLastIncorrectLoginTimeStamp().toString() : "null")
        + "\tincorrectLoginsSincePwChange = " + getIncorrectLoginsSincePwChange() + "\tloggedIn = " + getLoggedIn()
        + "\tpasswordExpires = " + getPasswordExpires() + "\tchangePasswordNexLogin = " + isChangePasswordNexLogin()
        + "\temployee = " + ((getEmployee() != null) ? String.valueOf(getEmployee().getID()) : "null") 
        + "\tserverSession = " + isServerSession()
        + "\tweightOverride = " + getWeightOverride() 
        + "\tmayDebugAndMaintainServer = " + isMayDebugAndMaintainServer()
        + "\tmayRunDBScripts = " + isMayRunDBScripts()
        + "\toverridePreqOtherUsers = " + getOverridePreqOtherUsers()
        + "\tupdatedBySystemUserID = " + getUpdatedBySystemUserID()
        + "\tsystemUserAppDefaults = "+getSystemUserAppDefaults()
        + "\tconnectExistingBIUserToSystemUser "+isConnectExistingBIUserToSystemUser()
        + "]";
  }
    
   
}
