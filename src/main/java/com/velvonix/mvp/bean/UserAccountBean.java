/*
 * Holds a fund summary and a list of accounts, and moves both across Android Parcels. Each of the
 * three classes writes its fields in writeToParcel and reads them back in a protected Parcel
 * constructor in the same order, and its CREATOR passes the Parcel to that constructor. The outer
 * class writes the summary with writeParcelable and the accounts with writeList, so rebuilding it
 * also rebuilds the nested objects through their own CREATORs. Public no-argument constructors let
 * other code build empty instances and fill them with setters.
 */
package com.velvonix.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class UserAccountBean implements Parcelable {

    /**
     * On an instance built with the no-argument constructor, both fields stay null until their
     * setters are called.
     */
    private TotalfundsBean totalfunds;
    private List<AccountsBean> accounts;

    public UserAccountBean() {}

    public List<AccountsBean> getAccounts() {
        return accounts;
    }

    public TotalfundsBean getTotalfunds() {
        return totalfunds;
    }

    public void setAccounts(List<AccountsBean> accounts) {
        this.accounts = accounts;
    }

    public void setTotalfunds(TotalfundsBean totalfunds) {
        this.totalfunds = totalfunds;
    }

    /**
     * Zero reports that the parcelled content carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The summary is written first and the list second, and the Parcel constructor must read
        // them in this order, because a Parcel is read back in sequence without field names.
        dest.writeParcelable(this.totalfunds, flags);
        dest.writeList(this.accounts);
    }

    protected UserAccountBean(Parcel in) {
        // Passing TotalfundsBean's class loader lets readParcelable find that class and its
        // CREATOR when the summary is rebuilt.
        this.totalfunds = in.readParcelable(TotalfundsBean.class.getClassLoader());
        // After unparcelling, accounts is always a new ArrayList filled by readList, whatever List
        // type was written.
        this.accounts = new ArrayList<AccountsBean>();
        in.readList(this.accounts, AccountsBean.class.getClassLoader());
    }

    /**
     * Android finds this public static field by its name CREATOR to rebuild instances, and
     * newArray only allocates, leaving every slot null.
     */
    public static final Parcelable.Creator<UserAccountBean> CREATOR = new Parcelable.Creator<UserAccountBean>() {
        @Override
        public UserAccountBean createFromParcel(Parcel source) {
            return new UserAccountBean(source);
        }

        @Override
        public UserAccountBean[] newArray(int size) {
            return new UserAccountBean[size];
        }
    };

    public static class TotalfundsBean  implements Parcelable{

        /**
         * Amounts are doubles, and the class does no arithmetic on them, so any relation between
         * the balances and the income and expense totals depends on whoever sets them.
         */
        private double accountBalance;
        private String atfId;
        private double expendTotalFund;
        private double incomeTotalFund;
        private String partyId;
        private double realityBalance;

        public TotalfundsBean() {}

        public double getAccountBalance() {
            return accountBalance;
        }

        public String getAtfId() {
            return atfId;
        }

        public double getExpendTotalFund() {
            return expendTotalFund;
        }

        public double getIncomeTotalFund() {
            return incomeTotalFund;
        }

        public String getPartyId() {
            return partyId;
        }

        public double getRealityBalance() {
            return realityBalance;
        }

        public void setAccountBalance(double accountBalance) {
            this.accountBalance = accountBalance;
        }

        public void setAtfId(String atfId) {
            this.atfId = atfId;
        }

        public void setExpendTotalFund(double expendTotalFund) {
            this.expendTotalFund = expendTotalFund;
        }

        public void setIncomeTotalFund(double incomeTotalFund) {
            this.incomeTotalFund = incomeTotalFund;
        }

        public void setPartyId(String partyId) {
            this.partyId = partyId;
        }

        public void setRealityBalance(double realityBalance) {
            this.realityBalance = realityBalance;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is double, String, double, double, String, double, and the Parcel
            // constructor mirrors it. Reordering either side alone would make the reads
            // misinterpret the bytes and give wrong values.
            dest.writeDouble(this.accountBalance);
            dest.writeString(this.atfId);
            dest.writeDouble(this.expendTotalFund);
            dest.writeDouble(this.incomeTotalFund);
            dest.writeString(this.partyId);
            dest.writeDouble(this.realityBalance);
        }

        /**
         * Reads back in exactly the order writeToParcel used, and a string written as null comes
         * back as null.
         */
        protected TotalfundsBean(Parcel in) {
            this.accountBalance = in.readDouble();
            this.atfId = in.readString();
            this.expendTotalFund = in.readDouble();
            this.incomeTotalFund = in.readDouble();
            this.partyId = in.readString();
            this.realityBalance = in.readDouble();
        }

        public static final Parcelable.Creator<TotalfundsBean> CREATOR = new Parcelable.Creator<TotalfundsBean>() {
            @Override
            public TotalfundsBean createFromParcel(Parcel source) {
                return new TotalfundsBean(source);
            }

            @Override
            public TotalfundsBean[] newArray(int size) {
                return new TotalfundsBean[size];
            }
        };
    }

    public static class AccountsBean implements Parcelable {

        /**
         * partyId has a setter but no getter, so outside this class its value shows only through
         * toString and the parcel.
         */
        private String accId;
        private String accName;
        private String accType;
        private String accTypeDes;
        private String isLock;
        private String partyId;
        public AccountsBean() {}

        public String getAccId() {
            return accId;
        }

        public String getAccName() {
            return accName;
        }

        public String getAccType() {
            return accType;
        }

        public String getAccTypeDes() {
            return accTypeDes;
        }

        public String getIsLock() {
            return isLock;
        }

        public void setAccId(String accId) {
            this.accId = accId;
        }

        public void setAccName(String accName) {
            this.accName = accName;
        }

        public void setAccType(String accType) {
            this.accType = accType;
        }

        public void setAccTypeDes(String accTypeDes) {
            this.accTypeDes = accTypeDes;
        }

        public void setIsLock(String isLock) {
            this.isLock = isLock;
        }

        public void setPartyId(String partyId) {
            this.partyId = partyId;
        }

        /**
         * Builds a debug string with each field in single quotes, and string concatenation prints
         * a null field as null inside the quotes.
         */
        @Override
        public String toString() {
            return "AccountsBean{" +
                    "accId='" + accId + '\'' +
                    ", accName='" + accName + '\'' +
                    ", accType='" + accType + '\'' +
                    ", accTypeDes='" + accTypeDes + '\'' +
                    ", isLock='" + isLock + '\'' +
                    ", partyId='" + partyId + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The six strings are written in declaration order, and the Parcel constructor below
            // must read them in that same order. writeString accepts null, so unset fields come
            // back as null.
            dest.writeString(this.accId);
            dest.writeString(this.accName);
            dest.writeString(this.accType);
            dest.writeString(this.accTypeDes);
            dest.writeString(this.isLock);
            dest.writeString(this.partyId);
        }

        protected AccountsBean(Parcel in) {
            this.accId = in.readString();
            this.accName = in.readString();
            this.accType = in.readString();
            this.accTypeDes = in.readString();
            this.isLock = in.readString();
            this.partyId = in.readString();
        }

        /**
         * This creator rebuilds each AccountsBean when the outer class's readList restores its
         * accounts.
         */
        public static final Parcelable.Creator<AccountsBean> CREATOR = new Parcelable.Creator<AccountsBean>() {
            @Override
            public AccountsBean createFromParcel(Parcel source) {
                return new AccountsBean(source);
            }

            @Override
            public AccountsBean[] newArray(int size) {
                return new AccountsBean[size];
            }
        };
    }
}
