/*
 * Carries one customer-product record between layers, readable and writable as XML through JAXB
 * and as JSON through Jackson, with most values exposed under short attribute or property codes.
 * The fields are mirrored by plain getter and setter pairs with no checks. Four price setters take
 * a GenericPrice and keep only its price. Three child lists of change, delivery and insurance
 * records travel as wrapped element groups. Fields marked JsonIgnore stay out of JSON but are
 * still bound by JAXB. Beyond the price setters, no call order is needed.
 */
package obvatia.dto.ra;

import obvatia.bl.customer.GenericPrice;
import obvatia.bl.customer.PLPCBudgetProtection;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * FIELD access makes JAXB read and write the fields directly, so the accessors, including the
 * GenericPrice price setters, play no part in XML binding. Any non-static, non-transient field
 * without an XML annotation also becomes a child element named after the field.
 */
@XmlRootElement(name = "customerProductDTO")
@XmlAccessorType(XmlAccessType.FIELD)
public class CustomerProductDTO implements Serializable {
	
	/**
	 * The required flag on XmlAttribute only shapes a generated schema. Because this is a
	 * primitive long, input without ID leaves it at 0 rather than null.
	 */
	@JsonProperty("ID")
	@XmlAttribute(name = "ID", required = false)
	private long plpc_id;

	/**
	 * CU is marked required, but as a primitive a missing attribute still yields 0, so a missing
	 * customer and customer 0 look the same here.
	 */
	@JsonProperty("CU")
	@XmlAttribute(name = "CU", required = true)
	private long customer_id;

	@JsonProperty("PI")
	@XmlAttribute(name = "PI", required = true)
	private long product_id;

	@JsonProperty("SI")
	@XmlAttribute(name = "SI", required = true)
	private long size_id;

	@JsonProperty("FI")
	@XmlAttribute(name = "FI", required = true)
	private long finMethod_id;

	/**
	 * Both dates travel as bare long numbers with no conversion in this class, so whatever unit
	 * the producer uses passes through unchanged.
	 */
	@JsonProperty("DA")
	@XmlAttribute(name = "DA", required = true)
	private long dateActive;

	@JsonProperty("DI")
	@XmlAttribute(name = "DI", required = true)
	private long dateInactive;

	@JsonProperty("EI")
	@XmlAttribute(name = "EI", required = true)
	private long emblemTemplate_id;

	/**
	 * A null String attribute is left out when JAXB marshals, even though it is flagged required.
	 */
	@JsonProperty("CC")
	@XmlAttribute(name = "CC", required = true)
	private String customCode;

	@JsonProperty("CD")
	@XmlAttribute(name = "CD", required = true)
	private String customDescription;

	/**
	 * The boolean flags default to false when their attribute or property is absent on input.
	 */
	@JsonProperty("CP")
	@XmlAttribute(name = "CP", required = false)
	private boolean confirmOnPDAYN;

	@JsonProperty("SR")
	@XmlAttribute(name = "SR", required = false)
	private boolean straightEvenReturnYN;

	@JsonProperty("PQ")
	@XmlAttribute(name = "PQ", required = false)
	private boolean enterPickUpQtyYN;

	/**
	 * The prices are boxed Double, so a price that was never set stays null and can be told apart
	 * from 0.0. A null price is omitted from the XML attributes.
	 */
	@JsonProperty("RP")
	@XmlAttribute(name = "RP", required = false)
	private Double rentPrice;

	@JsonProperty("WP")
	@XmlAttribute(name = "WP", required = false)
	private Double washPrice;

	@JsonProperty("SP")
	@XmlAttribute(name = "SP", required = false)
	private Double salesPrice;

	@JsonProperty("EP")
	@XmlAttribute(name = "EP", required = false)
	private Double replacementPrice;

	/**
	 * Unlike the four GenericPrice-backed prices above, src is set from a Double directly, so null
	 * can be stored.
	 */
	@JsonProperty("SRC")
	@XmlAttribute(name = "SRC", required = false)
	private Double src;

	/**
	 * The int codes here and below default to 0 when absent. The code attaches no meaning to
	 * particular values.
	 */
	@JsonProperty("MT")
	@XmlAttribute(name = "MT", required = false)
	private int minimumTurnaroud;

	@JsonProperty("SB")
	@XmlAttribute(name = "SB", required = false)
	private String sizeBillingGroup;

	@JsonProperty("BS")
	@XmlAttribute(name = "BS", required = false)
	private int billingScreenID;

	@JsonProperty("DS")
	@XmlAttribute(name = "DS", required = false)
	private int deliveryScreenID;

	@JsonProperty("MP")
	@XmlAttribute(name = "MP", required = false)
	private boolean mountedProduct;

	@JsonProperty("RS")
	@XmlAttribute(name = "RS", required = true)
	private int returnSchedule;

	@JsonProperty("IT")
	@XmlAttribute(name = "IT", required = false)
	private int inventoryBillingType;

	@JsonProperty("MB")
	@XmlAttribute(name = "MB", required = false)
	private boolean merchandiseBuyoutCharge;

	@JsonProperty("SN")
	@XmlAttribute(name = "SN", required = false)
	private boolean shouldEnableIncreaseDecreaseBtn;

	@JsonProperty("DIS")
	@XmlAttribute(name = "DIS", required = true)
	private int damageInsurance;

	@JsonProperty("CR")
	@XmlAttribute(name = "CR", required = false)
	private long contractProductId;

	@JsonProperty("DCT")
	@XmlAttribute(name = "DCT", required = true)
	private boolean damageChargeTax;

	@JsonProperty("LCT")
	@XmlAttribute(name = "LCT", required = true)
	private boolean lossChargeTax;

	@JsonProperty("LIS")
	@XmlAttribute(name = "LIS", required = true)
	private int lossInsurance;

	@JsonProperty("PC")
	@XmlAttribute(name = "PC", required = false)
	private long productConvertedID;

	@JsonProperty("OOP")
	@XmlAttribute(name = "OOP", required = false)
	private Double oneOffOrderingBM6Price;

	/**
	 * Integer rather than int, so weekly usage can be null, unlike the other numeric codes in this
	 * class.
	 */
	@JsonProperty("WU")
	@XmlAttribute(name = "WU", required = false)
	private Integer weeklyUsage;

	/**
	 * Jackson extends the JsonIgnore on this and the following fields to their getters and
	 * setters, so none of them appear in or are read from JSON. They carry no XML annotation, so
	 * FIELD access still marshals each one as a child element named after the field.
	 */
	@JsonIgnore
	private boolean changesPerWeek;

	@JsonIgnore
	private int typeOfMerchandise;

	@JsonIgnore
	private boolean rentPriceFrequency;

	@JsonIgnore
	private int billingMethod;

	@JsonIgnore
	private int delayedEvenExchange;

	/**
	 * Holds an object reference rather than a code. The setter stores whatever instance it is
	 * given, so changes to that instance show through this DTO.
	 */
	@JsonIgnore
	private PLPCBudgetProtection budgetProtection;

	@JsonIgnore
	private int imageCare;

	@JsonIgnore
	private int garmentInsurance;

	@JsonIgnore
	private int insurancePriceType;

	@JsonIgnore
	private int priceUsage;

	@JsonIgnore
	private int materialMaintenanceProtection;

	@JsonIgnore
	private int uniqueItemServiceType;

	@JsonIgnore
	private int materialLossProtection;

	@JsonIgnore
	private int srcMethod;

	@JsonIgnore
	private int chargeWashesOnlyForCOG;

	/**
	 * Each list starts as an empty ArrayList, so the getters return a non-null list until a setter
	 * stores null. The wrapper groups the entries: two change records marshal as one cpcList
	 * element containing two cpc elements.
	 */
	@JsonProperty("cpcList")
	@XmlElementWrapper(name = "cpcList")
	@XmlElement(name = "cpc")
	private List<CustomerProdChngDTO> customerProdChngList = new ArrayList<CustomerProdChngDTO>();

	/**
	 * Same wrapped layout as the change list, with cpdf entries inside cpdfList.
	 */
	@JsonProperty("cpdfList")
	@XmlElementWrapper(name = "cpdfList")
	@XmlElement(name = "cpdf")
	private List<CustomerProdDelFDTO> customerProdDelFList = new ArrayList<CustomerProdDelFDTO>();

	/**
	 * Same wrapped layout, with cpip entries inside cpipList.
	 */
	@JsonProperty("cpipList")
	@XmlElementWrapper(name = "cpipList")
	@XmlElement(name = "cpip")
	private List<CustomerProdInsPDTO> customerProdInsPList = new ArrayList<CustomerProdInsPDTO>();

	public void setPlpc_id(long plpc_id) {
		this.plpc_id = plpc_id;
	}

	public long getPlpc_id() {
		return plpc_id;
	}

	public void setCustomer_id(long customer_id) {
		this.customer_id = customer_id;
	}

	public long getCustomer_id() {
		return customer_id;
	}

	public void setProduct_id(long product_id) {
		this.product_id = product_id;
	}

	public long getProduct_id() {
		return product_id;
	}

	public void setSize_id(long size_id) {
		this.size_id = size_id;
	}

	public long getSize_id() {
		return size_id;
	}

	public void setFinMethod_id(long finMethod_id) {
		this.finMethod_id = finMethod_id;
	}

	public long getFinMethod_id() {
		return finMethod_id;
	}

	public void setDateActive(long dateActive) {
		this.dateActive = dateActive;
	}

	public long getDateActive() {
		return dateActive;
	}

	public void setDateInactive(long dateInactive) {
		this.dateInactive = dateInactive;
	}

	public long getDateInactive() {
		return dateInactive;
	}

	public void setEmblemTemplate_id(long emblemTemplate_id) {
		this.emblemTemplate_id = emblemTemplate_id;
	}

	public long getEmblemTemplate_id() {
		return emblemTemplate_id;
	}

	public void setCustomCode(String customCode) {
		this.customCode = customCode;
	}

	public String getCustomCode() {
		return customCode;
	}

	public void setCustomDescription(String customDescription) {
		this.customDescription = customDescription;
	}

	public String getCustomDescription() {
		return customDescription;
	}

	public void setConfirmOnPDAYN(boolean confirmOnPDAYN) {
		this.confirmOnPDAYN = confirmOnPDAYN;
	}

	/**
	 * Boolean fields use the is-prefix getter form, which both Jackson and JavaBeans tooling
	 * recognise as the read accessor.
	 */
	public boolean isConfirmOnPDAYN() {
		return confirmOnPDAYN;
	}

	public void setStraightEvenReturnYN(boolean straightEvenReturnYN) {
		this.straightEvenReturnYN = straightEvenReturnYN;
	}

	public boolean isStraightEvenReturnYN() {
		return straightEvenReturnYN;
	}

	public void setEnterPickUpQtyYN(boolean enterPickUpQtyYN) {
		this.enterPickUpQtyYN = enterPickUpQtyYN;
	}

	public boolean isEnterPickUpQtyYN() {
		return enterPickUpQtyYN;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding to it changes what this DTO
	 * serializes.
	 */
	public List<CustomerProdChngDTO> getCustomerProdChngList() {
		return customerProdChngList;
	}

	/**
	 * Keeps the caller's list reference. Passing null replaces the empty default, and the getter
	 * then returns null.
	 */
	public void setCustomerProdChngList(List<CustomerProdChngDTO> customerProdChngList) {
		this.customerProdChngList = customerProdChngList;
	}

	public List<CustomerProdDelFDTO> getCustomerProdDelFList() {
		return customerProdDelFList;
	}

	public void setCustomerProdDelFList(List<CustomerProdDelFDTO> customerProdDelFList) {
		this.customerProdDelFList = customerProdDelFList;
	}

	public List<CustomerProdInsPDTO> getCustomerProdInsPList() {
		return customerProdInsPList;
	}

	public void setCustomerProdInsPList(List<CustomerProdInsPDTO> customerProdInsPList) {
		this.customerProdInsPList = customerProdInsPList;
	}

	public boolean isChangesPerWeek() {
		return changesPerWeek;
	}

	public void setChangesPerWeek(boolean changesPerWeek) {
		this.changesPerWeek = changesPerWeek;
	}

	public int getTypeOfMerchandise() {
		return typeOfMerchandise;
	}

	public void setTypeOfMerchandise(int typeOfMerchandise) {
		this.typeOfMerchandise = typeOfMerchandise;
	}

	public boolean isRentPriceFrequency() {
		return rentPriceFrequency;
	}

	public void setRentPriceFrequency(boolean rentPriceFrequency) {
		this.rentPriceFrequency = rentPriceFrequency;
	}

	public int getBillingMethod() {
		return billingMethod;
	}

	public void setBillingMethod(int billingMethod) {
		this.billingMethod = billingMethod;
	}

	public Double getRentPrice() {
		return rentPrice;
	}

	/**
	 * Stores only the result of getPrice from the GenericPrice. A null argument is ignored and
	 * keeps the earlier value, so this method cannot clear the price back to null. For example,
	 * after setRentPrice with a price of 12.5 followed by setRentPrice(null), getRentPrice still
	 * returns 12.5.
	 */
	public void setRentPrice(GenericPrice rentPrice) {
		if (rentPrice != null) {
			this.rentPrice = rentPrice.getPrice();
		}
	}

	public Double getWashPrice() {
		return washPrice;
	}

	/**
	 * Same unwrap-and-keep rule as setRentPrice: a null GenericPrice leaves the current wash price
	 * unchanged.
	 */
	public void setWashPrice(GenericPrice washPrice) {
		if (washPrice != null) {
			this.washPrice = washPrice.getPrice();
		}
	}

	public Double getSalesPrice() {
		return salesPrice;
	}

	/**
	 * Same rule: only a non-null GenericPrice overwrites the sales price.
	 */
	public void setSalesPrice(GenericPrice salesPrice) {
		if (salesPrice != null) {
			this.salesPrice = salesPrice.getPrice();
		}
	}

	public Double getReplacementPrice() {
		return replacementPrice;
	}

	/**
	 * Same rule for the replacement price, which is exposed under the EP code.
	 */
	public void setReplacementPrice(GenericPrice replacementPrice) {
		if (replacementPrice != null) {
			this.replacementPrice = replacementPrice.getPrice();
		}
	}

	public Double getSrc() {
		return src;
	}

	/**
	 * Takes the Double as given, so unlike the GenericPrice setters it can reset src to null.
	 */
	public void setSrc(Double src) {
		this.src = src;
	}

	public int getMinimumTurnaroud() {
		return minimumTurnaroud;
	}

	public void setMinimumTurnaroud(int minimumTurnaroud) {
		this.minimumTurnaroud = minimumTurnaroud;
	}

	public String getSizeBillingGroup() {
		return sizeBillingGroup;
	}

	public void setSizeBillingGroup(String sizeBillingGroup) {
		this.sizeBillingGroup = sizeBillingGroup;
	}

	public int getBillingScreenID() {
		return billingScreenID;
	}

	public void setBillingScreenID(int billingScreenID) {
		this.billingScreenID = billingScreenID;
	}

	public int getDeliveryScreenID() {
		return deliveryScreenID;
	}

	public void setDeliveryScreenID(int deliveryScreenID) {
		this.deliveryScreenID = deliveryScreenID;
	}

	public boolean isMountedProduct() {
		return mountedProduct;
	}

	public void setMountedProduct(boolean mountedProduct) {
		this.mountedProduct = mountedProduct;
	}

	public int getReturnSchedule() {
		return returnSchedule;
	}

	public void setReturnSchedule(int returnSchedule) {
		this.returnSchedule = returnSchedule;
	}

	public int getInventoryBillingType() {
		return inventoryBillingType;
	}

	public void setInventoryBillingType(int inventoryBillingType) {
		this.inventoryBillingType = inventoryBillingType;
	}

	public int getDelayedEvenExchange() {
		return delayedEvenExchange;
	}

	public void setDelayedEvenExchange(int delayedEvenExchange) {
		this.delayedEvenExchange = delayedEvenExchange;
	}

	public PLPCBudgetProtection getBudgetProtection() {
		return budgetProtection;
	}

	/**
	 * Stores the reference directly without copying or checking for null.
	 */
	public void setBudgetProtection(PLPCBudgetProtection budgetProtection) {
		this.budgetProtection = budgetProtection;
	}

	public int getImageCare() {
		return imageCare;
	}

	public void setImageCare(int imageCare) {
		this.imageCare = imageCare;
	}

	public int getGarmentInsurance() {
		return garmentInsurance;
	}

	public void setGarmentInsurance(int garmentInsurance) {
		this.garmentInsurance = garmentInsurance;
	}

	public int getInsurancePriceType() {
		return insurancePriceType;
	}

	public void setInsurancePriceType(int insurancePriceType) {
		this.insurancePriceType = insurancePriceType;
	}

	public int getPriceUsage() {
		return priceUsage;
	}

	public void setPriceUsage(int priceUsage) {
		this.priceUsage = priceUsage;
	}

	public int getMaterialMaintenanceProtection() {
		return materialMaintenanceProtection;
	}

	public void setMaterialMaintenanceProtection(int materialMaintenanceProtection) {
		this.materialMaintenanceProtection = materialMaintenanceProtection;
	}

	public boolean isMerchandiseBuyoutCharge() {
		return merchandiseBuyoutCharge;
	}

	public void setMerchandiseBuyoutCharge(boolean merchandiseBuyoutCharge) {
		this.merchandiseBuyoutCharge = merchandiseBuyoutCharge;
	}

	public boolean isShouldEnableIncreaseDecreaseBtn() {
		return shouldEnableIncreaseDecreaseBtn;
	}

	public void setShouldEnableIncreaseDecreaseBtn(boolean shouldEnableIncreaseDecreaseBtn) {
		this.shouldEnableIncreaseDecreaseBtn = shouldEnableIncreaseDecreaseBtn;
	}

	public int getDamageInsurance() {
		return damageInsurance;
	}

	public void setDamageInsurance(int damageInsurance) {
		this.damageInsurance = damageInsurance;
	}

	public long getContractProductId() {
		return contractProductId;
	}

	public void setContractProductId(long contractProductId) {
		this.contractProductId = contractProductId;
	}

	public boolean isDamageChargeTax() {
		return damageChargeTax;
	}

	public void setDamageChargeTax(boolean damageChargeTax) {
		this.damageChargeTax = damageChargeTax;
	}

	public boolean isLossChargeTax() {
		return lossChargeTax;
	}

	public void setLossChargeTax(boolean lossChargeTax) {
		this.lossChargeTax = lossChargeTax;
	}

	public int getLossInsurance() {
		return lossInsurance;
	}

	public void setLossInsurance(int lossInsurance) {
		this.lossInsurance = lossInsurance;
	}

	public long getProductConvertedID() {
		return productConvertedID;
	}

	public void setProductConvertedID(long productConvertedID) {
		this.productConvertedID = productConvertedID;
	}

	public int getMaterialLossProtection() {
		return materialLossProtection;
	}

	public void setMaterialLossProtection(int materialLossProtection) {
		this.materialLossProtection = materialLossProtection;
	}

	public int getUniqueItemServiceType() {
		return uniqueItemServiceType;
	}

	public void setUniqueItemServiceType(int uniqueItemServiceType) {
		this.uniqueItemServiceType = uniqueItemServiceType;
	}

	public Double getOneOffOrderingBM6Price() {
		return oneOffOrderingBM6Price;
	}

	/**
	 * Plain Double setter, so null is accepted and kept, and the OOP attribute is then left out of
	 * XML output.
	 */
	public void setOneOffOrderingBM6Price(Double oneOffOrderingBM6Price) {
		this.oneOffOrderingBM6Price = oneOffOrderingBM6Price;
	}

	/**
	 * May return null. A caller that unboxes the result into an int gets a NullPointerException
	 * when weekly usage was never set.
	 */
	public Integer getWeeklyUsage() {
		return weeklyUsage;
	}

	public void setWeeklyUsage(Integer weeklyUsage) {
		this.weeklyUsage = weeklyUsage;
	}

	public int getSrcMethod() {
		return srcMethod;
	}

	public void setSrcMethod(int srcMethod) {
		this.srcMethod = srcMethod;
	}

	public int getChargeWashesOnlyForCOG() {
		return chargeWashesOnlyForCOG;
	}

	/**
	 * This value is JSON-ignored, so it reaches other layers only through XML or direct Java
	 * calls.
	 */
	public void setChargeWashesOnlyForCOG(int chargeWashesOnlyForCOG) {
		this.chargeWashesOnlyForCOG = chargeWashesOnlyForCOG;
	}
}
